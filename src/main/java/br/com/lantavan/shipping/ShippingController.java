/*
 * Handles JSON POSTs to /shippings by mapping the request body to an order model, setting its
 * country from the optional header, and inserting it reactively into MongoDB. The inserted
 * document is logged with the country and trace id headers, then mapped to a response returned
 * with status 201.
 */
package br.com.lantavan.shipping;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.modelmapper.ModelMapper;
import org.springframework.data.mongodb.core.ReactiveMongoOperations;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

import reactor.core.publisher.Mono;

@RestController
@RequestMapping(path = "/shippings", produces = "application/json")
public class ShippingController {

  private static final Logger log = LogManager.getLogger(ShippingController.class);

  /**
   * Both headers are optional, so either value may be null in the log line and on the stored
   * order.
   */
  private static final String COUNTRY_HEADER = "country";
  private static final String REQUEST_TRACE_ID_HEADER = "requestTraceId";

  private final ReactiveMongoOperations mongoOperations;
  private final ModelMapper modelMapper;

  @PostMapping(consumes = "application/json")
  @ResponseStatus(HttpStatus.CREATED)
  Mono<ShippingResponse> createShipping(
      @RequestHeader(value = COUNTRY_HEADER, required = false) final String country,
      @RequestHeader(value = REQUEST_TRACE_ID_HEADER, required = false)
          final String requestTraceId,
      @RequestBody ShippingRequest request) {
    // The response is built from the object that insert emits, not from the request, and the log
    // step runs only when insert emits.
    return mongoOperations
        .insert(getOrder(country, request))
        .doOnNext(
            shipping ->
                log.info(
                    "[country: {}, requestTraceId: {}] Created shipping {}",
                    country,
                    requestTraceId,
                    shipping))
        .map(order -> modelMapper.map(order, ShippingResponse.class));
  }

  private OrderModel getOrder(String country, ShippingRequest request) {
    OrderModel order = modelMapper.map(request, OrderModel.class);
    // Set after mapping, so the header value replaces any country the mapper copied; it is null
    // when the header is absent.
    order.setCountry(country);
    return order;
  }

  public ShippingController(ReactiveMongoOperations mongoOperations, ModelMapper modelMapper) {
    this.mongoOperations = mongoOperations;
    this.modelMapper = modelMapper;
  }
}
