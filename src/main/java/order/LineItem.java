/*
 * Holds one order line, an integer SKU, a description, an integer quantity and a double price, set
 * through setters and read through getters with no checks or computation. toString renders the
 * four fields as a labelled, tab-indented block that Order.toString appends once for each item.
 */
package order;

public class LineItem {
    private int sku;
    private String description;
    private int quantity;
    private double price;
    
    public String getDescription() {
        return description;
    }
    
    public double getPrice() {
        return price;
    }
    
    public int getQuantity() {
        return quantity;
    }
    
    public int getSku() {
        return sku;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setPrice(double price) {
        this.price = price;
    }
    
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    
    public void setSku(int sku) {
        this.sku = sku;
    }
    
    /**
     * Every field line ends in a newline, so item blocks can be concatenated one after another; a
     * null description prints as the text null, because StringBuffer.append(String) writes null
     * that way.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Line Item Info:\n");
        sb.append("\tSKU: ").append(sku).append("\n");
        sb.append("\tDescription: ").append(description).append("\n");
        sb.append("\tQuantity: ").append(quantity).append("\n");
        sb.append("\tPrice: ").append(price).append("\n");
        return sb.toString();
    }
}
