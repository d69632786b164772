// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): EncodingException.
package a8;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}

