/*
 * Parses exam.xml into a DOM tree, then walks it depth-first. The walk prints the exam date, title
 * and professor as it reaches them, and folds each score element into running high, low, total and
 * count fields. main must run processNode over the whole document before showResults, since the
 * summary only reads what the walk has accumulated. The expected layout is shown in the comment
 * above the class.
 */
package part3;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/*      
        <exam>
            <date>...</date>
            <title>...</title>
            <body>
            <professor>...</professor>
            <scores>
                <score>90</score>
                <score>80</score>
                <score>85</score>
                <score>79</score>
                <score>90</score>
                <score>100</score>
                <score>90</score>
                <score>100</score>
                <score>82</score>
                <score>72</score>
                <score>95</score>
                </scores>
            </body>
            </exam>
 */
public class ExamSummaryDOM {
    /**
     * High starts at 0 and low at 100, so any score from 0 to 100 replaces them; if every score
     * were above 100, Low score would still print 100.
     */
    private int high_score = 0;
    private int low_score = 100;
    private int total_score = 0;
    /**
     * Number of score elements seen, used as the divisor for the average.
     */
    private int count = 0;
    
    public static void main(String[] args) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // A missing or unreadable file ends up in the IOException handler below, and nothing
            // is printed.
            Document doc = db.parse("exam.xml");
            
            ExamSummaryDOM esd = new ExamSummaryDOM();
            // Starting at the Document node lets the walk reach the root element and everything
            // under it.
            esd.processNode(doc);
            esd.showResults();
            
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
    
    private void showResults() {
        System.out.println("High score: " + high_score);
        System.out.println("Low score: " + low_score);
        // Integer division truncates: the sample scores total 963 over 11 elements, so 87 is
        // printed, not 87.5; with no score elements count is 0 and this throws
        // ArithmeticException.
        System.out.println("Average score: " + total_score/count);
    }
    
    /**
     * Pre-order recursion handles the node first and then each child in document order, so the
     * printed lines follow the order in which the elements appear.
     */
    private void processNode(Node currNode) {
        
        if(currNode.getNodeType() == Node.ELEMENT_NODE) {
            if(currNode.getNodeName().equals("date")) {
                // The first child is taken to be the text node; an empty element gives null here,
                // and the next line then throws NullPointerException.
                Node txtNode = currNode.getFirstChild();
                String s = txtNode.getNodeValue();
                System.out.println("Exam Date: " + s);
            }
            else if(currNode.getNodeName().equals("title")) {
                Node txtNode = currNode.getFirstChild();
                String s = txtNode.getNodeValue();
                System.out.println("Exam Title: " + s);
            }
            else if(currNode.getNodeName().equals("professor")) {
                Node txtNode = currNode.getFirstChild();
                String s = txtNode.getNodeValue();
                System.out.println("Professor: " + s);
            }
            else if(currNode.getNodeName().equals("score")) {
                Node txtNode = currNode.getFirstChild();
                String s = txtNode.getNodeValue();
                // parseInt does not trim, so whitespace around a number makes it throw
                // NumberFormatException, which main does not catch.
                int score = Integer.parseInt(s);
                // With the sample, 72 lowers low_score and 100 raises high_score, so the final
                // values are 100 and 72.
                if(score > high_score) high_score = score;
                if(score < low_score) low_score = score;
                total_score += score;
                count++;
            }
            
        }
        
        // Text nodes are also passed in, but they have no children, so the recursion stops there.
        for(Node child = currNode.getFirstChild(); child != null; child = child.getNextSibling()) {
            processNode(child);
        }
        
    }
}
