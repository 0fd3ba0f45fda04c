/*
 * Loads the Italian and Japanese bundles and formats their rows as a caller would. The helpers
 * format one id and collect a raw pattern's placeholder indices. The tests compare output with
 * expected text, check that every placeholder gets filled, and check that both locales share ids
 * and indices.
 */
package oracle.ops.mgmt.asm.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * Reads the bundles as a caller does, through ResourceBundle.getBundle and MessageFormat.
 */
public class PrksMsgTest {

   static final String BASE = "oracle.ops.mgmt.asm.resource.PrksMsg";

   static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

   static String format(Locale locale, String id, Object... args) {
      return MessageFormat.format(ResourceBundle.getBundle(BASE, locale).getString(id), args);
   }

   /** The placeholder indices written in a raw pattern, such as [0, 1, 2]. */
   static Set<String> indices(String pattern) {
      // A TreeSet sorts as strings and drops repeats, so "{1} {0} {1}" gives [0, 1], and sets from
      // two locales compare equal regardless of placeholder order.
      Set<String> found = new TreeSet<>();
      Matcher m = PLACEHOLDER.matcher(pattern);
      while (m.find()) {
         found.add(m.group(1));
      }
      return found;
   }

   @Test
   public void italianMessagePrintsOneApostrophe() {
      assertEquals("L'istanza ASM \"+ASM1\" esiste già sul nodo \"node1\"",
            format(Locale.ITALIAN, "1000", "+ASM1", "node1"));
   }

   @Test
   public void japaneseMessagePutsEachArgumentByIndex() {
      // The node, argument 2, comes first in the Japanese text, so the pattern places arguments by
      // index rather than by position.
      assertEquals("ノード\"node2\"、[timeout]のASMインスタンス\"+ASM2\"に対するサーバー・パラメータ・ファイル"
            + "\"/u01/spfile.ora\"の構成に失敗しました",
            format(Locale.JAPAN, "1038", "/u01/spfile.ora", "+ASM2", "node2", "timeout"));
   }

   /** A lone quote would leave the placeholders after it printed literally. */
   @Test
   public void everyRowFillsEachPlaceholder() {
      // Six arguments cover indices 0 to 5, so a row using {6} would keep its braces and fail.
      Object[] args = {"<0>", "<1>", "<2>", "<3>", "<4>", "<5>"};
      for (Locale locale : new Locale[] {Locale.ITALIAN, Locale.JAPANESE}) {
         ResourceBundle bundle = ResourceBundle.getBundle(BASE, locale);
         for (String id : bundle.keySet()) {
            String pattern = bundle.getString(id);
            String text = MessageFormat.format(pattern, args);
            assertFalse(locale + " " + id + ": " + text, text.contains("{"));
            for (String index : indices(pattern)) {
               assertTrue(locale + " " + id + ": " + text, text.contains("<" + index + ">"));
            }
         }
      }
   }

   @Test
   public void localesHoldSameIdsAndIndices() {
      ResourceBundle it = ResourceBundle.getBundle(BASE, Locale.ITALIAN);
      ResourceBundle ja = ResourceBundle.getBundle(BASE, Locale.JAPANESE);
      // The fixed count catches a row dropped from or added to the Italian bundle, which key
      // equality alone would miss if both locales changed.
      assertEquals(40, it.keySet().size());
      assertEquals(it.keySet(), ja.keySet());
      for (String id : it.keySet()) {
         assertEquals(id, indices(it.getString(id)), indices(ja.getString(id)));
      }
   }
}
