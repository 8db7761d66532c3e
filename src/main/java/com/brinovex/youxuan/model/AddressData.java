/*
 * Plain holder for one address, read and written only through getters and setters. The two ids and
 * isDefault are int, so they read 0 when the data leaves them out, and check starts false.
 */
package com.brinovex.youxuan.model;

/**
 * 收货地址
 */
public class AddressData {
    // int, because SelectAddsDialog compares address ids with ==
    private int addressId;
    // an order's addressInfo may carry the address id here
    private int id;
    /**
     * The address text is kept in separate parts: recipient, phone, province, city and the
     * detailed rest.
     */
    private String recipient;
    private String phoneNumber;
    private String province;
    private String city;
    private String detailedAddress;
    // 1默认地址 0普通
    private int isDefault;
    // 本地选中状态
    private boolean check;

    /**
     * Returns 0 when the id was never set, since the field is a primitive int.
     */
    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    /**
     * Holds a separate value from getAddressId; setting one never changes the other.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * The value is stored as given, and nothing here limits it to 1 or 0.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Only this flag changes when a row is picked; the server fields stay as they were.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
