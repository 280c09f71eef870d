/*
 * Exercises the open/save dialog and the settings dialog against a real MainFrame, built before
 * each test and disposed after it. Menu clicks that open a dialog go through invokeLater, so the
 * test thread is free to wait for the dialog and act on it. Checks run on the event thread, and
 * the settings test also checks what Settings stores.
 */
package com.zalrinix.editor;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_16;
import static java.nio.charset.StandardCharsets.UTF_16LE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DialogsTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();
   /**
    * A fresh window for every test; no entries or file carry over between tests.
    */
   private MainFrame frame;

   @Before
   public void start() throws Exception {
      frame = Ui.start();
   }

   @After
   public void close() throws Exception {
      Ui.onEdt(frame::dispose);
   }

   /**
    * Clicks Settings later on the event thread, so this thread is not held up by the dialog it
    * then waits for.
    */
   private SettingsDialog showSettings() throws Exception {
      SwingUtilities.invokeLater(frame.settingsItem::doClick);
      return Ui.waitFor(SettingsDialog.class);
   }

   @Test
   public void openShowsTheEntriesSortedOrTheError() throws Exception {
      File file = folder.newFile();
      Files.write(file.toPath(), "b=2\na=caf\u00e9\n".getBytes(ISO_8859_1));
      JOptionPane done = Ui.choose(frame.openItem, ISO_8859_1.name(), file);
      assertEquals(JOptionPane.INFORMATION_MESSAGE, done.getMessageType());
      Ui.onEdt(() -> {
         assertEquals("a", frame.table.getValueAt(0, 0));
         assertEquals("caf\u00e9", frame.table.getValueAt(0, 1));
         assertEquals("b", frame.table.getValueAt(1, 0));
      });
      Ui.close(done);
      // After a successful open the dialog closes by itself.
      Ui.waitUntil(() -> !frame.saveDialog.isShowing());

      // A missing file gives an error naming it. The dialog stays open, hence the cancel, and the
      // two rows survive because openFile reads before clearing.
      JOptionPane failed = Ui.choose(frame.openItem, UTF_8.name(), new File(folder.getRoot(), "missing"));
      assertEquals(JOptionPane.ERROR_MESSAGE, failed.getMessageType());
      assertTrue(failed.getMessage().toString().contains("missing"));
      Ui.close(failed);
      Ui.onEdt(frame.saveDialog.cancelButton::doClick);
      assertEquals(2, frame.table.getRowCount());
   }

   @Test
   public void saveWithoutAFileAsksForOne() throws Exception {
      File file = new File(folder.getRoot(), "saved");
      Ui.onEdt(() -> frame.panelController.model.addRow(new Object[]{"k", "v\u00e9"}));
      JOptionPane done = Ui.choose(frame.saveItem, UTF_16LE.name(), file);
      assertEquals(JOptionPane.INFORMATION_MESSAGE, done.getMessageType());
      assertEquals("k=v\u00e9" + frame.separator, new String(Files.readAllBytes(file.toPath()), UTF_16LE));
      Ui.close(done);
   }

   @Test
   public void theFileChooserListsFoldersAndPropertiesFiles() throws Exception {
      SwingUtilities.invokeLater(frame.openItem::doClick);
      SaveDialog dialog = Ui.waitFor(SaveDialog.class);
      // 32 encodings are offered, UTF-8 being item 10.
      assertEquals(32, dialog.encodingCombo.getItemCount());
      assertEquals(UTF_8.name(), dialog.encodingCombo.getItemAt(10));
      SwingUtilities.invokeLater(dialog.okButton::doClick);
      JFileChooser chooser = Ui.waitFor(JFileChooser.class);
      FileFilter filter = chooser.getFileFilter();
      String description = filter.getDescription();
      // The extension is read from the filter's description; "X (*.ext)" gives ".ext".
      String extension = description.substring(description.indexOf("(*") + 2, description.indexOf(')'));
      // Folders and files with that extension pass, and a .txt file does not.
      assertTrue(filter.accept(folder.getRoot()));
      assertTrue(filter.accept(folder.newFile("a" + extension)));
      assertFalse(filter.accept(folder.newFile("a.txt")));
      Ui.onEdt(chooser::cancelSelection);
      Ui.onEdt(dialog.cancelButton::doClick);
   }

   @Test
   public void settingsChoicesReachTheWindowAndOkStoresThem() throws Exception {
      SettingsDialog dialog = showSettings();
      Ui.onEdt(() -> {
         dialog.readEncodingCombo.setSelectedItem(ISO_8859_1.name());
         assertEquals(ISO_8859_1.name(), frame.readEncoding);
         dialog.writeEncodingCombo.setSelectedItem(UTF_16.name());
         assertEquals(UTF_16.name(), frame.writeEncoding);
         dialog.separatorCombo.setSelectedIndex(1);
         assertEquals("\n", frame.separator);
         dialog.separatorCombo.setSelectedIndex(2);
         assertEquals("\r\n", frame.separator);
         Ui.find(dialog, JButton.class).doClick();
         assertFalse(dialog.isVisible());
         assertEquals(dialog.readEncodingCombo.getSelectedIndex(), Settings.getReadEncodingIndex());
         assertEquals(dialog.writeEncodingCombo.getSelectedIndex(), Settings.getWriteEncodingIndex());
         assertEquals(2, Settings.getSeparatorIndex());
      });
   }

   @Test
   public void theSettingsTableSelectsEntriesInTheWindow() throws Exception {
      Ui.onEdt(() -> {
         frame.panelController.model.addRow(new Object[]{"a", "1"});
         frame.panelController.model.addRow(new Object[]{"b", "2"});
      });
      SettingsDialog dialog = showSettings();
      JTable table = Ui.find(dialog, JTable.class);
      Ui.onEdt(() -> {
         assertEquals("b", table.getValueAt(1, 0));
         table.setRowSelectionInterval(1, 1);
         // Row 1 enables the write-encoding combo and row 0 disables it.
         assertTrue(dialog.writeEncodingCombo.isEnabled());
         // A single-click release at y 20, inside the second row at the default row height,
         // selects row 1 in the window but keeps the dialog open.
         table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 20, 1, false));
         assertEquals(1, frame.getCurrentRow());
         assertTrue(dialog.isVisible());
         table.setRowSelectionInterval(0, 0);
         assertFalse(dialog.writeEncodingCombo.isEnabled());
         // A double click on row 0 selects that row in the window and closes the dialog.
         table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 2, false));
         assertEquals(0, frame.getCurrentRow());
         assertFalse(dialog.isVisible());
      });
   }
}
