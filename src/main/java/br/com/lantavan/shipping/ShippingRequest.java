/*
 * Holds a single country value with a plain getter and setter.
 */
package br.com.lantavan.shipping;

public class ShippingRequest {

  private String country;

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }
}
