/*
 * Part of the backend stand-in (see Backend): the finance SDK's server (com.pelrimex.sdk.finacesdk).
 * ApiRequest posts form fields key (Base64 of the RSA-encrypted 24-char random key), business
 * (Base64 of the DESede/ECB/PKCS5 body JSON) and version; the reply is the {code, desc, data} JSON
 * encrypted the same way, "0000" meaning success. The stand-in has its own RSA key pair: a test or
 * start hands publicKey() to RsaEncryptor.loadPublicKey before the SDK's first request. The portal's
 * picture upload answers in plain JSON. Partners, the bank data of each mobile and the EGS docking data
 * come from finance.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Finance {
    /** One key pair per JVM: the SDK keeps the first public key it loads. */
    private static final KeyPair KEYS = keyPair();

    /** The stand-in's RSA public key, X.509 in Base64, for RsaEncryptor.loadPublicKey. */
    public static String publicKey() {
        return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    }

    interface Api {
        Map<String, Object> answer(Map<String, Object> body);
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        Map<String, Object> data = Backend.load("finance.json");
        List<Map<String, Object>> partners = (List<Map<String, Object>>) data.get("partners");
        Map<String, Object> accounts = (Map<String, Object>) data.get("accounts");
        Map<String, String> tokens = new ConcurrentHashMap<>();

        // ApiRequest puts its api name ("finance/token/get") after the base ".../finance/".
        secure(b, "finance/finance/token/get", body -> {
            for (Map<String, Object> p : partners) {
                if (p.get("partnerId").equals(body.get("partnerId"))) {
                    if (!p.get("partnerKey").equals(body.get("partnerKey"))) return reply("0001", "合作方密钥错误", null);
                    String token = UUID.randomUUID().toString().replace("-", "");
                    tokens.put(token, String.valueOf(body.get("mobile")));
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("token", token);
                    return reply("0000", "成功", out);
                }
            }
            return reply("0001", "合作方不存在", null);
        });
        secure(b, "finance/finance/loan/params", body -> {
            String mobile = tokens.get(String.valueOf(body.get("token")));
            if (mobile == null) return reply("0003", "token已失效，请重新获取", null);
            Map<String, Object> account = (Map<String, Object>) accounts.get(mobile);
            if (account == null) return reply("0002", "该手机号未开通银行通道", null);
            Map<String, Object> out = new LinkedHashMap<>(account);
            out.put("mobile", mobile);
            return reply("0000", "成功", out);
        });
        // The portal pages' picture upload (UnitedBankPlugin "upload"): file parts by name, and imageCount, their number.
        b.on("portal/UpLoadImage.do", call -> {
            List<Object> images = new ArrayList<>();
            for (Map.Entry<String, String> p : call.params.entrySet()) {
                if (!p.getKey().equals("imageCount")) images.add(Backend.map("name", p.getKey(), "fileName", p.getValue(),
                        "imageId", UUID.randomUUID().toString().replace("-", "")));
            }
            if (images.isEmpty() || !call.get("imageCount").equals(String.valueOf(images.size()))) {
                return reply("0001", "图片数量不符", null);
            }
            return reply("0000", "成功", Backend.map("imageCount", images.size(), "images", images));
        });
        // The docking data is the last path segment; its reply is plain JSON.
        for (Map.Entry<String, Object> d : ((Map<String, Object>) data.get("docking")).entrySet()) {
            b.on("finance/ins4car/callback/egsdocking/" + d.getKey(), call -> {
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("mobilePhone", d.getValue());
                return reply("0000", "成功", out);
            });
        }
    }

    private static void secure(Backend b, String path, Api api) {
        b.on(path, call -> {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            byte[] key = rsa.doFinal(Base64.getMimeDecoder().decode(call.get("key")));
            String json = new String(desede(Cipher.DECRYPT_MODE, key,
                    Base64.getMimeDecoder().decode(call.get("business"))), StandardCharsets.UTF_8);
            Map<String, Object> body = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
            byte[] out = new Gson().toJson(api.answer(body)).getBytes(StandardCharsets.UTF_8);
            return Base64.getEncoder().encodeToString(desede(Cipher.ENCRYPT_MODE, key, out));
        });
    }

    private static byte[] desede(int mode, byte[] key, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "DESede"));
        return c.doFinal(data);
    }

    private static Map<String, Object> reply(String code, String desc, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("desc", desc);
        if (data != null) m.put("data", data);
        return m;
    }

    private static KeyPair keyPair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            return g.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
