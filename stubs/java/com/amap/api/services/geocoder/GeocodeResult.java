// Stand-in for AMap's GeocodeResult.
package com.amap.api.services.geocoder;

/** Stand-in for AMap's GeocodeResult (address to point; the code asks for none). */
public class GeocodeResult {
}
