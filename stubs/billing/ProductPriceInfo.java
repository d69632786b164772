// Stands in for the billing wrapper's price of one product (DataWrappers.ProductDetails); this
// store answers no product details, so none is ever made here.
package billing;

public class ProductPriceInfo {
    public String formattedPrice;
}
