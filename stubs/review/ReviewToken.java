// Stands in for Google Play Core's ReviewInfo.
package review;

public interface ReviewToken {
}
