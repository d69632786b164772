// Stands in for Play Billing's ProductDetailsResponseListener (answer to a product details query).
package j2;

import java.util.ArrayList;

public interface p_2 {
    void b(i_2 result, ArrayList details);
}
