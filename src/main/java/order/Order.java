/*
 * Collects one purchase order: a date string, an integer PO number, one Customer and a list of
 * LineItems that grows through addLineItem. toString joins the header lines, the customer's own
 * text and each item's text, in the order the items were added.
 */
package order;

import java.util.ArrayList;
import java.util.Iterator;

public class Order {
    private String date;
    private int poNumber;
    /**
     * Raw list; every element must be a LineItem, because toString casts each one back.
     */
    private ArrayList lineItems = new ArrayList();
    private Customer theCustomer;
    
    public String getDate() {
        return date;
    }
    
    public int getPoNumber() {
        return poNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }
    
    public void setPoNumber(int poNumber) {
        this.poNumber = poNumber;
    }
    
    public void addLineItem(LineItem item) {
        lineItems.add(item);
    }

    public Customer getTheCustomer() {
        return theCustomer;
    }

    public void setTheCustomer(Customer customer) {
        theCustomer = customer;
    }
    
    /**
     * theCustomer must be set before this runs, or the call on it throws NullPointerException; an
     * order with no line items prints only the header and the customer.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Order date:").append(date).append("\n");
        sb.append("PO Number: ").append(poNumber).append("\n");
        sb.append(theCustomer.toString());
        Iterator iter = lineItems.iterator();
        while(iter.hasNext()) {
            LineItem item = (LineItem) iter.next();
            sb.append(item.toString());
        }
        
        return sb.toString();
    }
}
