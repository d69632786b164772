// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): ObjectEncoder.
package a8;

public interface d_2 extends a_2 {
}

