/*
 * Produces the same exam summary by streaming exam.xml through a SAX parser instead of building a
 * tree. MyContentHandler records the name of the element just opened, matches any character data
 * against that name, and clears the name when any element closes. Score values update running
 * high, low, total and count fields, and endDocument prints the summary once parsing finishes.
 */
package part4;

import java.io.IOException;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ExamSummarySAX {

    public static class MyContentHandler extends DefaultHandler {
        
        private int high_score = 0;
        private int low_score = 100;
        private int total_score = 0;
        private int count = 0;
        /**
         * Name of the most recently opened element, or null after any end tag.
         */
        private String curElement;
        
        public void endDocument() throws SAXException {
            System.out.println("High score: " + high_score);
            System.out.println("Low score: " + low_score);
            // Integer division again: 963 over the 11 sample scores prints 87; with no scores this
            // throws ArithmeticException, which is not among the exceptions main catches.
            System.out.println("Average score: " + total_score/count);
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // qName is used because a factory is not namespace-aware by default, and localName may
            // then be empty.
            curElement = qName;
        }
        
        /**
         * SAX may deliver one text run in several calls, and each chunk is handled here on its
         * own.
         */
        public void characters(char[] ch, int start, int length) throws SAXException {
            if(curElement == null) return;
            String s = new String(ch, start, length);
            if(curElement.equals("date")) {
                System.out.println("Exam Date: " + s);
            }
            else if(curElement.equals("title")) {
                System.out.println("Exam Title: " + s);
            }
            else if(curElement.equals("professor")) {
                System.out.println("Professor: " + s);
            }
            else if(curElement.equals("score")) {
                int score = Integer.parseInt(s);
                if(score > high_score) high_score = score;
                if(score < low_score) low_score = score;
                total_score += score;
                count++;
            }
        }
        
        public void endElement(String uri, String localName, String qName) throws SAXException {
            // Clearing on every end tag keeps the whitespace between one score and the next from
            // being parsed as a score.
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
            // The handler is set on the underlying XMLReader, and endDocument fires as the last
            // callback of parse.
            XMLReader p = sp.getXMLReader();
            MyContentHandler se = new MyContentHandler();
            p.setContentHandler(se);
            p.parse("exam.xml");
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
