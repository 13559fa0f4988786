/*
 * Starts an in-memory MongoDB server once for the class and points Spring's Mongo port at it. It
 * then posts JSON to /shippings and checks the created response.
 */
package br.com.lantavan.shipping;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.reactive.AutoConfigureWebTestClient;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.reactive.server.WebTestClient;

@SpringBootTest
@AutoConfigureWebTestClient
class ShippingControllerTest {

  /**
   * Binds to a free port when the class loads, so the value exists before the property source
   * below reads it.
   */
  static final int port = new MongoServer(new MemoryBackend()).bind().getPort();

  @DynamicPropertySource
  static void mongo(DynamicPropertyRegistry registry) {
    registry.add("spring.data.mongodb.port", () -> port);
  }

  @Autowired WebTestClient client;

  @Test
  void headerCountryReplacesBodyCountry() {
    post("BR").jsonPath("$.id").isNotEmpty().jsonPath("$.country").isEqualTo("BR");
    // With null as the header value, the response must omit country even though the body still
    // sends AR.
    post(null).jsonPath("$.country").doesNotExist();
  }

  WebTestClient.BodyContentSpec post(String country) {
    return client.post().uri("/shippings").header("country", country)
        .header("Content-Type", "application/json").bodyValue("{\"country\":\"AR\"}")
        .exchange().expectStatus().isCreated().expectBody();
  }
}
