/*
 * Tests MainFrame's editing, entry, navigation, lock and file behaviour on a live window. Before
 * each test the rows b/two, a/one and c/three are added in that unsorted order, so row 1 is a and
 * sorting visibly moves rows. Checks run on the event thread, and the frame is disposed
 * afterwards.
 */
package com.zalrinix.editor;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_16BE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainFrameTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();
   private MainFrame frame;
   /**
    * The frame's own entry model, so rows can be read and added without the table view.
    */
   private EntryTableModel model;

   @Before
   public void start() throws Exception {
      frame = Ui.start();
      model = frame.panelController.model;
      Ui.onEdt(() -> {
         model.addRow(new Object[]{"b", "two"});
         model.addRow(new Object[]{"a", "one"});
         model.addRow(new Object[]{"c", "three"});
      });
   }

   @After
   public void close() throws Exception {
      Ui.onEdt(frame::dispose);
   }

   /**
    * Sends a mouse event straight to the component at (2,2) with no modifiers and the given id and
    * click count.
    */
   private static void click(JComponent component, int id, int count) {
      component.dispatchEvent(new MouseEvent(component, id, 0, 0, 2, 2, count, false));
   }

   /**
    * Sends a key release with the given code and no character.
    */
   private static void release(JComponent component, int key) {
      component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
   }

   @Test
   public void theValueAreaEditsTheSelectedValue() throws Exception {
      Ui.onEdt(() -> {
         frame.table.changeSelection(1, 1, false, false);
         assertEquals("one", frame.valueArea.getText());
         frame.valueArea.append("\nline 2\nline 3");
         assertEquals("one\nline 2\nline 3", model.getValueAt(1, 1));
         assertEquals("1\n2\n3", frame.lineNumberArea.getText());
         frame.lineNumberArea.setCaretPosition(frame.lineNumberArea.getLineStartOffset(1));
         assertEquals(frame.valueArea.getLineStartOffset(1), frame.valueArea.getCaretPosition());
         // text added after the caret reaches the table only through Edit > Update
         frame.valueArea.setCaretPosition(0);
         frame.valueArea.append("!");
         assertEquals("one\nline 2\nline 3", model.getValueAt(1, 1));
         frame.updateItem.doClick();
         assertEquals("one\nline 2\nline 3!", model.getValueAt(1, 1));
         // a key shown in the value area is not edited
         frame.table.changeSelection(1, 0, false, false);
         frame.valueArea.append("x");
         frame.updateItem.doClick();
         assertEquals("a", model.getValueAt(1, 0));
         assertEquals("one\nline 2\nline 3!", model.getValueAt(1, 1));
         // A double click on the table hands focus to the value area. Focus arrives
         // asynchronously, hence the wait outside the block.
         click(frame.table, MouseEvent.MOUSE_CLICKED, 2);
      });
      Ui.waitUntil(frame.valueArea::isFocusOwner);
   }

   @Test
   public void addAndRemoveEntries() throws Exception {
      Ui.onEdt(() -> {
         assertFalse(frame.addButton.isEnabled());
         frame.keyField.setText("d");
         frame.addButton.doClick();
         assertEquals("d", model.getValueAt(3, 0));
         assertEquals("", model.getValueAt(3, 1));
         assertEquals(3, frame.getCurrentRow());
         assertFalse(frame.addButton.isEnabled());
         frame.keyField.setText("e");
         release(frame.keyField, KeyEvent.VK_ENTER);
         assertEquals("e", model.getValueAt(4, 0));
         frame.removeButton.doClick();
         assertEquals(4, model.getRowCount());
         frame.table.changeSelection(0, 0, false, false);
         release(frame.table, KeyEvent.VK_DELETE);
         assertEquals(3, model.getRowCount());
         assertEquals("a", model.getValueAt(0, 0));
      });
   }

   @Test
   public void moveBetweenEntriesClearAndResetTheWindow() throws Exception {
      Ui.onEdt(() -> {
         frame.nextItem.doClick();
         assertEquals(0, frame.getCurrentRow());
         frame.nextItem.doClick();
         assertEquals("one", frame.valueArea.getText());
         frame.previousItem.doClick();
         frame.previousItem.doClick();
         assertEquals(0, frame.getCurrentRow());
         frame.clearItem.doClick();
         assertEquals(0, model.getRowCount());
         assertEquals("", frame.valueArea.getText());
         assertNull(frame.currentFile);
         frame.setBounds(10, 10, 300, 200);
         frame.resetItem.doClick();
         assertEquals(new Rectangle(0, 0, 800, 600), Settings.getWindowBounds());
         assertEquals(new Dimension(800, 600), frame.getSize());
      });
   }

   @Test
   public void sortAndLockTheValues() throws Exception {
      PanelController panel = frame.panelController;
      Ui.onEdt(() -> {
         panel.sortButton.doClick();
         assertEquals("a", model.getValueAt(0, 0));
         assertEquals("c", model.getValueAt(2, 0));
         click(panel.toggleButton, MouseEvent.MOUSE_CLICKED, 1);
         String lockedTip = panel.toggleButton.getToolTipText();
         frame.table.changeSelection(0, 1, false, false);
         frame.valueArea.append("x");
         frame.updateItem.doClick();
         assertEquals("one", model.getValueAt(0, 1));
         click(panel.toggleButton, MouseEvent.MOUSE_CLICKED, 1);
         assertNotEquals(lockedTip, panel.toggleButton.getToolTipText());
         frame.valueArea.append("y");
         assertEquals("onexy", model.getValueAt(0, 1));
      });
   }

   @Test
   public void reloadReadsTheFileAgainInTheInputEncoding() throws Exception {
      File file = folder.newFile();
      Files.write(file.toPath(), "k=caf\u00e9\n".getBytes(ISO_8859_1));
      Ui.onEdt(() -> {
         frame.openFile(file, ISO_8859_1.name());
         frame.settingsDialog.readEncodingCombo.setSelectedItem(ISO_8859_1.name());
      });
      Files.write(file.toPath(), "k=caf\u00e9\nj=new\n".getBytes(ISO_8859_1));
      Ui.onEdt(() -> {
         frame.reloadItem.doClick();
         assertEquals(2, model.getRowCount());
         assertEquals("j", model.getValueAt(0, 0));
         assertEquals("caf\u00e9", model.getValueAt(1, 1));
      });
   }

   @Test
   public void saveWritesTheOutputEncodingAndLineSeparator() throws Exception {
      File file = folder.newFile();
      Files.write(file.toPath(), "a=1\nb=x y\n".getBytes(UTF_8));
      Ui.onEdt(() -> {
         frame.openFile(file, UTF_8.name());
         frame.settingsDialog.writeEncodingCombo.setSelectedItem(UTF_16BE.name());
         frame.settingsDialog.separatorCombo.setSelectedIndex(2);
         model.setValueAt("\u00e9:\n", 0, 1);
         frame.saveItem.doClick();
      });
      assertEquals("a=\u00e9\\:\\n\r\nb=x y\r\n", new String(Files.readAllBytes(file.toPath()), UTF_16BE));
   }
}
