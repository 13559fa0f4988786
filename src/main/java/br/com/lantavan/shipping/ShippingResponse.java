/*
 * Mutable holder of an id and a country, using the same property names as the order model.
 */
package br.com.lantavan.shipping;

public class ShippingResponse {

  private String id;
  private String country;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }
}
