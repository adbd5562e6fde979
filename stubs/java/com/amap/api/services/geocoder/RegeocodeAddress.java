// Stand-in for AMap's reverse-geocoded address (com.amap.api.services.geocoder.RegeocodeAddress).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String formatAddress = "";
    private String adCode = "";

    public RegeocodeAddress() {
    }

    public RegeocodeAddress(String province, String city, String cityCode, String district,
                            String formatAddress, String adCode) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.formatAddress = formatAddress;
        this.adCode = adCode;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getFormatAddress() { return formatAddress; }
    public void setFormatAddress(String formatAddress) { this.formatAddress = formatAddress; }
    public String getAdCode() { return adCode; }
}
