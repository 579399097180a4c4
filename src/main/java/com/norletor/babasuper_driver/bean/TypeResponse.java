/*
 * Wraps one TypeItem with a message and a result code, and values pass through setters and getters
 * unchanged. TypeItem mixes strings, two ints that read 0 when unset, and an Object-typed pic.
 */
package com.norletor.babasuper_driver.bean;

public class TypeResponse {

    private String msg;
    /**
     * A single item, not a list, and null until setResult runs.
     */
    private TypeItem result;
    private String resultCode;

    public String getMsg()
    {
        return msg;
    }

    public TypeItem getResult()
    {
        return result;
    }

    public String getResultCode()
    {
        return resultCode;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setResult(TypeItem result)
    {
        this.result = result;
    }

    public void setResultCode(String resultCode)
    {
        this.resultCode = resultCode;
    }

    public static class TypeItem
    {

        private String code;
        private String content;
        private int id;
        /**
         * Typed as Object, so it can hold any value. Callers must check its type before casting,
         * since a wrong cast throws ClassCastException.
         */
        private Object pic;
        private String typename;
        /**
         * id and typeno are separate ints, and nothing ties them to each other or to code.
         */
        private int typeno;


        public String getCode()
        {
            return code;
        }

        public String getContent()
        {
            return content;
        }

        public int getId()
        {
            return id;
        }

        public Object getPic()
        {
            return pic;
        }

        public String getTypename()
        {
            return typename;
        }

        public int getTypeno()
        {
            return typeno;
        }

        public void setCode(String code)
        {
            this.code = code;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setPic(Object pic)
        {
            this.pic = pic;
        }

        public void setTypename(String typename)
        {
            this.typename = typename;
        }

        public void setTypeno(int typeno)
        {
            this.typeno = typeno;
        }
    }
}
