// Stands in for Play Billing's ProductDetails.PricingPhases: a = the phases.
package j2;

import java.util.ArrayList;

public class m_2 {
    public ArrayList a;
}
