// Stands in for the billing wrapper's price of one product (DataWrappers.ProductDetails); this
// store answers no product details, so none is ever made here.
package billing;

public class ProductPriceInfo {
    public String title;
    public String description;
    public String formattedPrice;
    public Double price;
    public String currencyCode;
    public Integer billingCycleCount;
    public String billingPeriod;
    public Integer recurrenceMode;

    public ProductPriceInfo() {
    }

    public ProductPriceInfo(String title, String description, String formattedPrice, Double price, String currencyCode,
                            Integer billingCycleCount, String billingPeriod, Integer recurrenceMode) {
        this.title = title;
        this.description = description;
        this.formattedPrice = formattedPrice;
        this.price = price;
        this.currencyCode = currencyCode;
        this.billingCycleCount = billingCycleCount;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }
}
