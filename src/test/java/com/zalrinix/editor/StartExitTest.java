/*
 * Runs this class as a separate Java process twice against one fresh home folder. The first run
 * prints the window's bounds and four choices, then moves the window, changes the choices and
 * closes it. The second run prints what it starts with, so the test checks both the first-start
 * defaults and what the first run left behind.
 */
package com.zalrinix.editor;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Scanner;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartExitTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Test
   public void closingStoresTheBoundsAndChoicesForTheNextStart() throws Exception {
      File home = folder.newFolder();
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      // The expected default is an 800 by 600 window centred on the screen; on a 1920 by 1080
      // screen this is "560 240 800 600".
      String centred = (screen.width - 800) / 2 + " " + (screen.height - 600) / 2 + " 800 600";
      // A first start in an empty home must show the centred window with every selection index at
      // 0.
      assertEquals(centred + " 0 0 0 0", run(home, "close"));
      // The second start must show the bounds and the four indices that the "close" run set.
      assertEquals("30 40 500 400 3 4 2 5", run(home, "show"));
   }

   private static String run(File home, String step) throws Exception {
      // The child uses the same Java binary and class path, and its user.home points at the
      // temporary folder, so anything it stores lands there and both runs share it.
      Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-Duser.home=" + home, "-cp", System.getProperty("java.class.path"),
            StartExitTest.class.getName(), step).redirectError(ProcessBuilder.Redirect.INHERIT).start();
      // The "\A" delimiter reads the whole output as one token, and it is read before waitFor so
      // the child cannot block on a full pipe.
      String out = new Scanner(child.getInputStream()).useDelimiter("\\A").next();
      assertEquals(0, child.waitFor());
      return out.trim();
   }

   // a started program: prints its bounds and choices; on "close" changes them and closes the window
   public static void main(String[] args) throws Exception {
      Main.main(args);
      // This assumes the first frame that exists is the program's main window.
      MainFrame frame = (MainFrame) Frame.getFrames()[0];
      SettingsDialog settings = frame.settingsDialog;
      SwingUtilities.invokeAndWait(() -> {
         Rectangle bounds = frame.getBounds();
         System.out.println(bounds.x + " " + bounds.y + " " + bounds.width + " " + bounds.height + " "
               + settings.readEncodingCombo.getSelectedIndex() + " " + settings.writeEncodingCombo.getSelectedIndex()
               + " " + settings.separatorCombo.getSelectedIndex() + " " + Settings.getDialogEncodingIndex());
         System.out.flush();
      });
      // Only the "close" run changes anything, so the second run just reports what it started
      // with.
      if (args[0].equals("close")) {
         // the window system may still report where the window was first shown
         Rectangle moved = new Rectangle(30, 40, 500, 400);
         // Setting the bounds is retried every 200 ms until the frame reports exactly 30, 40, 500,
         // 400.
         do {
            SwingUtilities.invokeAndWait(() -> frame.setBounds(moved));
            Thread.sleep(200);
         } while (!frame.getBounds().equals(moved));
         SwingUtilities.invokeAndWait(() -> {
            settings.readEncodingCombo.setSelectedIndex(3);
            settings.writeEncodingCombo.setSelectedIndex(4);
            settings.separatorCombo.setSelectedIndex(2);
            // The three combo choices are applied through the dialog's OK handler, while the
            // dialog encoding index is set directly on Settings.
            settings.onOk(null);
            Settings.setDialogEncodingIndex(5);
            // The second run's expected line relies on the close handling of this event storing
            // these values.
            frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
         });
      }
      // Swing threads would keep the process alive, and run() requires exit code 0.
      System.exit(0);
   }
}
