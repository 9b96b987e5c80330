// Stand-in for AMap search SDK (com.amap.api.services.geocoder.RegeocodeAddress).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province, formatAddress;
    RegeocodeAddress(String province, String formatAddress) { this.province = province; this.formatAddress = formatAddress; }
    public String getProvince() { return province; }
    public String getFormatAddress() { return formatAddress; }
}
