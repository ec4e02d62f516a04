/*
 * Lombok data class holding a signed-in user's profile, contact details, address parts, sign-in
 * type and meeting account fields.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class Login {

    private String id;
    private String idNo;
    private String nickname;
    private String mobileNo;
    private String email;
    private String province;
    private String city;
    private String region;
    private String street;
    private String community;
    private String neighborhoods;
    private String address;
    private String isReal;
    private String headUrl;
    private String bindingMobile;
    /**
     * Lombok names this field's accessors getAdress and setAdress, so serialized keys keep that
     * spelling.
     */
    private List<Adress> adress;
    private String signInType;
    private String headPicUrl;
    private String roomNo;
    private String floorNo;
    private String unitNo;
    private String emeDuty;
    private String fsmeetingUser;
    private String fsmeetingPass;

}
