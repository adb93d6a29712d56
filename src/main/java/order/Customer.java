/*
 * Holds the customer of one order: first and last name, two address lines, city, state and zip,
 * all kept as the strings they arrive as, set through setters with no checks. toString renders
 * the seven fields as a labelled, tab-indented block that Order.toString appends after its header.
 */
package order;

public class Customer {
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;
    
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    
    public void setAddress1(String address1) {
        this.address1 = address1;
    }
    
    public void setAddress2(String address2) {
        this.address2 = address2;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public void setState(String state) {
        this.state = state;
    }
    
    public void setZip(String zip) {
        this.zip = zip;
    }
    
    /**
     * Every field line ends in a newline, so the line-item blocks that Order appends next start
     * on a line of their own.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Customer Info:\n");
        sb.append("\tFirst Name: ").append(firstName).append("\n");
        sb.append("\tLast Name: ").append(lastName).append("\n");
        sb.append("\tAddress 1: ").append(address1).append("\n");
        sb.append("\tAddress 2: ").append(address2).append("\n");
        sb.append("\tCity: ").append(city).append("\n");
        sb.append("\tState: ").append(state).append("\n");
        sb.append("\tZip: ").append(zip).append("\n");
        return sb.toString();
    }
}
