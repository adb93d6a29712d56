/*
 * Streams order.xml through SAX and rebuilds it as an Order holding one Customer and its
 * LineItems, then prints the Order's text at the end of the document. startElement creates each
 * object as its tag opens, characters copies the text of each leaf element into the matching
 * setter, and endElement attaches the finished Customer or LineItem to the Order when its tag
 * closes. The handler's fields carry this state across callbacks, so the order element must open
 * before any customer, line-item or order-date content, or the calls on theOrder throw
 * NullPointerException.
 */
package reinforce;

import java.io.IOException;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import order.Customer;
import order.LineItem;
import order.Order;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ProcessOrder {
    
    public static class MyContentHandler extends DefaultHandler {
        
        /**
         * Name of the element whose text is expected next; it is reset to null on every end tag,
         * so whitespace between tags matches nothing.
         */
        private String curElement;
        private Order theOrder;
        private Customer theCustomer;
        /**
         * Only one item is filled at a time; a fresh one replaces it at each line-item start tag.
         */
        private LineItem curLineItem;
        /**
         * Text of the current element so far; SAX may deliver it in several chunks.
         */
        private StringBuffer curText = new StringBuffer();
        
        public void endDocument() throws SAXException {
            // println calls Order.toString, which in turn needs a customer to have been attached.
            System.out.println(theOrder);
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            
            if(qName.equals("order")) {
                theOrder = new Order();
                // getValue returns null when the attribute is absent, and parseInt then throws
                // NumberFormatException.
                String s = attributes.getValue("po-number");
                theOrder.setPoNumber(Integer.parseInt(s));
            }
            else if(qName.equals("customer")) {
                theCustomer = new Customer();
            }
            else if(qName.equals("line-item")) {
                curLineItem = new LineItem();
            }
            
            // Set for container elements such as order or customer too, but their whitespace text
            // matches no branch in characters.
            curElement = qName;
            curText.setLength(0);
        }
        
        public void characters(char[] ch, int start, int length) throws SAXException {
            // The text gathered since the start tag is passed on with each chunk, with no trimming,
            // so the last call sets the whole text and any whitespace inside a leaf element reaches
            // the setters and the numeric parses.
            String s = curText.append(ch, start, length).toString();
            if(curElement != null) {
                
                if(curElement.equals("order-date")) {
                    theOrder.setDate(s);
                }
                
                else if(curElement.equals("first-name")) {
                    theCustomer.setFirstName(s);
                }
                else if(curElement.equals("last-name")) {
                    theCustomer.setLastName(s);
                }
                else if(curElement.equals("address-1")) {
                    theCustomer.setAddress1(s);
                }
                else if(curElement.equals("address-2")) {
                    theCustomer.setAddress2(s);
                }
                else if(curElement.equals("city")) {
                    theCustomer.setCity(s);
                }
                else if(curElement.equals("state")) {
                    theCustomer.setState(s);
                }
                else if(curElement.equals("zip")) {
                    theCustomer.setZip(s);
                }
                
                else if(curElement.equals("description")) {
                    curLineItem.setDescription(s);
                }
                else if(curElement.equals("sku")) {
                    // For sku, quantity and price, text that is not a number throws
                    // NumberFormatException, which main does not catch.
                    curLineItem.setSku(Integer.parseInt(s));
                }
                else if(curElement.equals("quantity")) {
                    curLineItem.setQuantity(Integer.parseInt(s));
                }
                else if(curElement.equals("price")) {
                    curLineItem.setPrice(Double.parseDouble(s));
                }
            }
        }
        
        public void endElement(String uri, String localName, String qName) throws SAXException {
            // Attaching at the close tag means each customer element replaces any earlier one on
            // the order.
            if(qName.equals("customer")) {
                theOrder.setTheCustomer(theCustomer);
            }
            else if(qName.equals("line-item")) {
                // Each closed line-item is appended, so items keep document order, and a new
                // object is made at every start tag, so none is added twice.
                theOrder.addLineItem(curLineItem);
            }

            curElement = null;
        }
    }
    
    public static void main(String[] args) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // do not resolve external entities
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = factory.newSAXParser();
            XMLReader p = sp.getXMLReader();
            MyContentHandler se = new MyContentHandler();
            p.setContentHandler(se);
            // Parsing drives every callback above; the rebuilt order is only printed, never
            // returned.
            p.parse("order.xml");
        } catch (FactoryConfigurationError e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
