import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends one plain-text test message through the SMTP host given as the first argument.
 */
public class TestMail {

  public static void main(String[] args)
      throws Exception {

    String FROM = "tester@mail.example";
    String TO = "tester@mail.example";
    String subject = "Testing";
    String body = "If you can see this,  then its works";
    // Exits before args[0] is read, and with status 0 even though nothing was sent.
    if (args.length == 0) {
      System.out.println("Usage: TestMail <SMTP Host>");
      System.exit(0);
    }
    String smtp = args[0];
    // create some properties and get a new Session
    Properties props = new Properties();
    props.put("mail.smtp.host", smtp);
    // JavaMail uses mail.from as the SMTP envelope sender.
    props.put("mail.from", FROM);
    // A null authenticator means the session never logs in to the server.
    Session session = Session.getInstance(props, null);
    // create a message
    MimeMessage msg = new MimeMessage(session);
    InternetAddress[] address = {new InternetAddress(TO)};
    msg.addRecipients(Message.RecipientType.TO, address);

    msg.setFrom(new InternetAddress(FROM));
    msg.setSubject(subject);
    msg.setContent(body, "text/plain");
    // create the Multipart, then create and fill the first message part and add it
    MimeMultipart mp = new MimeMultipart();
    MimeBodyPart textPart = new MimeBodyPart();
    textPart.setText(body);
    mp.addBodyPart(textPart);
    // add the Multipart to the message
    msg.setContent(mp);
    //send the message
    Transport.send(msg);
  }
}
