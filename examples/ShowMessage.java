/*
 * Loads the message bundle for a language tag, picks one pattern by id and prints it filled with
 * the remaining command-line arguments.
 */
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Prints one message, formatted as a caller would:
 * java -cp target/classes examples/ShowMessage.java LANG ID [ARG...]
 */
public class ShowMessage {

   public static void main(String[] args) {
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.ops.mgmt.asm.resource.PrksMsg",
            Locale.forLanguageTag(args[0]));
      // Arguments after LANG and ID fill {0}, {1} onward.
      Object[] arguments = Arrays.copyOfRange(args, 2, args.length);
      System.out.println(MessageFormat.format(bundle.getString(args[1]), arguments));
   }
}
