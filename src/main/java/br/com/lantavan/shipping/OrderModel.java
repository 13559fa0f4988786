/*
 * Mutable bean holding an order's id and country; toString renders both fields, printing the text
 * null for any field left unset.
 */
package br.com.lantavan.shipping;

public class OrderModel {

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

  @Override
  public String toString() {
    return "OrderModel{id=" + id + ", country=" + country + "}";
  }
}
