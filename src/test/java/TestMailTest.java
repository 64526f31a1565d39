/*
 * Checks a command-line mail sender two ways: in-process against the rule's in-memory SMTP server,
 * inspecting the single captured message, and as a child JVM with no arguments, inspecting its
 * usage output.
 */
import static org.junit.Assert.assertEquals;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import org.junit.Rule;
import org.junit.Test;

public class TestMailTest {

  /**
   * The rule starts a fresh server before each test and stops it after, so received messages never
   * carry over between tests.
   */
  @Rule
  public GreenMailRule smtp = new GreenMailRule(ServerSetup.SMTP);

  @Test
  public void sendsTheTestMessage() throws Exception {
    TestMail.main(new String[] {"localhost"});
    MimeMessage[] got = smtp.getReceivedMessages();
    assertEquals(1, got.length);
    assertEquals("tester@mail.example", got[0].getFrom()[0].toString());
    assertEquals("tester@mail.example", GreenMailUtil.getAddressList(got[0].getAllRecipients()));
    assertEquals("Testing", got[0].getSubject());
    MimeMultipart mp = (MimeMultipart) got[0].getContent();
    assertEquals(1, mp.getCount());
    assertEquals("If you can see this,  then its works", mp.getBodyPart(0).getContent());
  }

  @Test
  public void printsUsageWithoutHost() throws Exception {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), "TestMail").redirectErrorStream(true).start();
    // Reading to end of stream waits until the child closes its output.
    assertEquals("Usage: TestMail <SMTP Host>\n", new String(p.getInputStream().readAllBytes()));
    p.waitFor();
  }
}
