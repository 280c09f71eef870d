/*
 * Helpers that let tests drive the program's Swing UI from the test thread. Work runs on the event
 * thread, and any failure thrown there is rethrown to the caller. Other helpers poll every 50 ms
 * until a component of an exact class shows up in an active window. choose chains these through
 * the open or save flow: it clicks the menu item, sets the encoding, picks the file and returns
 * the message that follows.
 */
package com.zalrinix.editor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Starts the program's window and drives its dialogs for the tests. */
class Ui {
   interface Task {
      void run() throws Exception;
   }

   static MainFrame start() throws Exception {
      onEdt(() -> new Main());
      Frame[] frames = Frame.getFrames();
      // The newest frame, taken as the last entry, is assumed to be the one just built.
      return (MainFrame) frames[frames.length - 1];
   }

   static void onEdt(Task task) throws Exception {
      // The array carries the failure out of the Runnable, so errors such as AssertionError and
      // checked exceptions reach the test unwrapped.
      Throwable[] failure = new Throwable[1];
      SwingUtilities.invokeAndWait(() -> {
         try {
            task.run();
         } catch (Throwable t) {
            failure[0] = t;
         }
      });
      if (failure[0] instanceof Error) throw (Error) failure[0];
      if (failure[0] != null) throw (Exception) failure[0];
   }

   static void waitUntil(Callable<Boolean> condition) throws Exception {
      // This tries up to 200 times at 50 ms intervals, about 10 seconds, then makes one final
      // check before failing.
      for (int i = 0; i < 200 && !condition.call(); i++) {
         Thread.sleep(50);
      }
      if (!condition.call()) throw new AssertionError("timed out");
   }

   // the first component of exactly that type in an active window
   static <T extends Component> T waitFor(Class<T> type) throws Exception {
      Object[] found = new Object[1];
      waitUntil(() -> {
         for (Window window : Window.getWindows()) {
            // A window only counts if it is both showing and focused, so an open modal dialog is
            // searched rather than the frame beneath it.
            if (window.isShowing() && window.isActive()) found[0] = find(window, type);
            if (found[0] != null) return true;
         }
         return false;
      });
      return type.cast(found[0]);
   }

   static <T extends Component> T find(Component component, Class<T> type) {
      // The match is on the exact class, so subclasses are skipped, and the search goes
      // depth-first in component order.
      if (component.getClass() == type) return type.cast(component);
      if (component instanceof Container) {
         for (Component child : ((Container) component).getComponents()) {
            T found = find(child, type);
            if (found != null) return found;
         }
      }
      return null;
   }

   // File > Open... or Save: picks the encoding and the file, and returns the message that follows
   static JOptionPane choose(JMenuItem item, String encoding, File file) throws Exception {
      // invokeLater is used because the click opens a modal dialog, which would block an
      // invokeAndWait call.
      SwingUtilities.invokeLater(item::doClick);
      SaveDialog dialog = waitFor(SaveDialog.class);
      onEdt(() -> dialog.encodingCombo.setSelectedItem(encoding));
      SwingUtilities.invokeLater(dialog.okButton::doClick);
      JFileChooser chooser = waitFor(JFileChooser.class);
      onEdt(() -> {
         chooser.setSelectedFile(file);
         chooser.approveSelection();
      });
      return waitFor(JOptionPane.class);
   }

   static void close(JOptionPane pane) throws Exception {
      // Setting the pane's value is what closes the dialog showing it.
      onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
   }
}
