/*
 * Runs each of the three programs' main from the project's root, where surefire starts the tests
 * and where exam.xml and order.xml lie, and checks the text it prints; one case feeds the order
 * handler a document whose text an entity splits.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class ProgramsTest {

    /**
     * Both the DOM and the SAX test compare against this one string, so the two readers must print
     * identical text for the same exam.xml.
     */
    private static final String EXAM_SUMMARY = "Exam Date: 2026-11-20\n"
            + "Exam Title: XML Processing Midterm\n"
            + "Professor: Dr. Alan Brooks\n"
            + "High score: 100\n"
            + "Low score: 72\n"
            + "Average score: 87\n";

    /**
     * Swaps System.out for an autoflushing stream over an in-memory buffer, runs the program and
     * returns everything it printed.
     */
    private static String output(Runnable program) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        // Platform line separators become \n, so the expected strings also match where println
        // writes \r\n.
        return buffer.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void examSummaryDOMPrintsSummaryOfExamXml() {
        assertEquals(EXAM_SUMMARY, output(() -> part3.ExamSummaryDOM.main(new String[0])));
    }

    @Test
    public void examSummarySAXPrintsSummaryOfExamXml() {
        assertEquals(EXAM_SUMMARY, output(() -> part4.ExamSummarySAX.main(new String[0])));
    }

    @Test
    public void processOrderPrintsOrderCustomerAndItemsInDocumentOrder() {
        // The expected text ends with one lone newline after the second line item's Price line.
        assertEquals("Order date:2026-12-01\n"
                + "PO Number: 10542\n"
                + "Customer Info:\n"
                + "\tFirst Name: Jane\n"
                + "\tLast Name: Smith\n"
                + "\tAddress 1: 12 Elm Street\n"
                + "\tAddress 2: Apt 4\n"
                + "\tCity: Springfield\n"
                + "\tState: IL\n"
                + "\tZip: 62701\n"
                + "Line Item Info:\n"
                + "\tSKU: 3021\n"
                + "\tDescription: Blue pen\n"
                + "\tQuantity: 10\n"
                + "\tPrice: 1.25\n"
                + "Line Item Info:\n"
                + "\tSKU: 4410\n"
                + "\tDescription: Notebook\n"
                + "\tQuantity: 2\n"
                + "\tPrice: 3.5\n"
                + "\n", output(() -> reinforce.ProcessOrder.main(new String[0])));
    }

    @Test
    public void processOrderKeepsWholeTextWhenAnEntitySplitsIt() throws Exception {
        // A bare reader lets the handler run on an in-memory document instead of order.xml.
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(new reinforce.ProcessOrder.MyContentHandler());
        // A SAX parser may hand the text around each &amp; to characters in several calls, so the
        // handler must join the pieces before storing a field.
        String xml = "<order po-number=\"7\"><customer><address-1>Elm &amp; Main</address-1></customer>"
                + "<line-item><description>Pens &amp; pencils</description></line-item></order>";
        String text = output(() -> {
            try {
                reader.parse(new InputSource(new StringReader(xml)));
            } catch (Exception e) {
                // Runnable cannot throw the parser's checked exceptions, so they are wrapped.
                throw new RuntimeException(e);
            }
        });
        // Only the two split fields are checked, because the rest of the printed block depends on
        // elements this document leaves out.
        assertTrue(text.contains("\tAddress 1: Elm & Main\n"));
        assertTrue(text.contains("\tDescription: Pens & pencils\n"));
    }
}
