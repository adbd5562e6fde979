// Stand-in for AMap's RegeocodeAddress.
package com.amap.api.services.geocoder;

/** Stand-in for AMap's RegeocodeAddress: the address of a point, empty fields when unknown. */
public class RegeocodeAddress {

    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String formatAddress = "";
    private String adCode = "";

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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
