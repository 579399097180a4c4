/*
 * Holds eight String fields about a user, among them a full name, an id number, an identify state
 * and type, a bound phone and a register value, each with a plain getter and setter. Field and
 * accessor names use underscores, so accessors read as getUser_info_full_name and similar. Code
 * that maps these fields by name must keep that exact spelling.
 */
package com.norletor.babasuper_driver.bean;

public class UserAuthInfo {

    /**
     * All eight values default to null and are stored as given. This class applies no formatting,
     * masking or checking to the name, id number or phone.
     */
    private String user_info_full_name;
    private String user_info_mercht_userno;
    private String user_info_id_no;
    private String user_info_identify_state;
    private String user_info_identify_type;
    private String frms_ware_category;
    private String user_info_bind_phone;
    /**
     * user_info_dt_register is a String, so any ordering or date comparison on it needs the caller
     * to parse it first.
     */
    private String user_info_dt_register;

    public String getFrms_ware_category() {
        return frms_ware_category;
    }

    public String getUser_info_bind_phone() {
        return user_info_bind_phone;
    }

    public String getUser_info_dt_register() {
        return user_info_dt_register;
    }

    public String getUser_info_full_name() {
        return user_info_full_name;
    }

    public String getUser_info_id_no() {
        return user_info_id_no;
    }

    public String getUser_info_identify_state() {
        return user_info_identify_state;
    }

    public String getUser_info_identify_type() {
        return user_info_identify_type;
    }

    public String getUser_info_mercht_userno() {
        return user_info_mercht_userno;
    }

    public void setFrms_ware_category(String frms_ware_category) {
        this.frms_ware_category = frms_ware_category;
    }

    public void setUser_info_bind_phone(String user_info_bind_phone) {
        this.user_info_bind_phone = user_info_bind_phone;
    }

    public void setUser_info_dt_register(String user_info_dt_register) {
        this.user_info_dt_register = user_info_dt_register;
    }

    public void setUser_info_full_name(String user_info_full_name) {
        this.user_info_full_name = user_info_full_name;
    }

    public void setUser_info_id_no(String user_info_id_no) {
        this.user_info_id_no = user_info_id_no;
    }

    public void setUser_info_identify_state(String user_info_identify_state) {
        this.user_info_identify_state = user_info_identify_state;
    }

    public void setUser_info_identify_type(String user_info_identify_type) {
        this.user_info_identify_type = user_info_identify_type;
    }

    public void setUser_info_mercht_userno(String user_info_mercht_userno) {
        this.user_info_mercht_userno = user_info_mercht_userno;
    }
}
