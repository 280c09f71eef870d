/*
 * The editor's main window: it lays out the menus, the key field with Add and Remove, and a split
 * pane holding the entry table and the value area with its line-number gutter. Each small listener
 * class hands its event back to one method here. openFile fills the shared table model from a
 * properties file, sorted by key. The value area writes the selected value back, and saveFile
 * writes every row as one escaped line. The file, the two encoding names and the separator are
 * shared state that the settings dialog sets through the apply methods. Closing the window saves
 * the bounds and settings, then exits.
 */
package com.zalrinix.editor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;

/**
 * The main window: the entries in a table on the left, the selected cell's
 * text with line numbers on the right, a top bar to add and remove entries.
 */
public class MainFrame extends JFrame {
   static boolean flag;
   static boolean flowFlag;
   static boolean modeFlag;
   /**
    * Owns the entry table model and the Sort and Lock panel in the top bar; the table below shows
    * this same model.
    */
   PanelController panelController = new PanelController();
   private JPanel topPanel = new JPanel();
   private JSplitPane splitPane = new JSplitPane();
   private JScrollPane tableScrollPane = new JScrollPane();
   private JScrollPane valueScrollPane = new JScrollPane();
   JTable table = new JTable();
   JTextArea valueArea = new JTextArea();
   JTextArea lineNumberArea = new JTextArea();
   JTextField keyField = new JTextField(20);
   JButton addButton = new JButton();
   JButton removeButton = new JButton();
   JMenuBar menuBar = new JMenuBar();
   JMenu fileMenu = new JMenu("File");
   JMenu editMenu = new JMenu("Edit");
   JMenu viewMenu = new JMenu("View");
   JMenuItem openItem = new JMenuItem();
   JMenuItem saveItem = new JMenuItem();
   JMenuItem saveAsItem = new JMenuItem();
   JMenuItem reloadItem = new JMenuItem();
   JMenuItem exitItem = new JMenuItem();
   JMenuItem updateItem = new JMenuItem();
   JMenuItem clearItem = new JMenuItem();
   JMenuItem previousItem = new JMenuItem();
   JMenuItem nextItem = new JMenuItem();
   JMenuItem settingsItem = new JMenuItem();
   JMenuItem resetItem = new JMenuItem();
   SaveDialog saveDialog;
   SettingsDialog settingsDialog;
   /**
    * The file that Save writes to. It is null until a file is opened or saved, and null again
    * after clear, which makes Save fall back to Save As.
    */
   File currentFile;
   /**
    * These hold the encoding names for open/reload and for save, and the separator appended after
    * every saved entry; they are set through the apply methods.
    */
   String readEncoding;
   String writeEncoding;
   String separator;

   public MainFrame() {
      try {
         this.initComponents();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   private void initComponents() throws Exception {
      this.setTitle("Properties Editor");
      // Closing does nothing by itself; processWindowEvent turns a close request into
      // exitActionPerformed, so bounds and settings are saved first.
      this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      this.addComponentListener(new ResizeListener(this));
      this.addItem(this.fileMenu, this.openItem, "Open...", new OpenActionRelay(this));
      this.addItem(this.fileMenu, this.saveItem, "Save", new SaveActionRelay(this));
      this.addItem(this.fileMenu, this.saveAsItem, "Save As...", new SaveAsActionRelay(this));
      this.addItem(this.fileMenu, this.reloadItem, "Reload", new RefreshActionListener(this));
      this.fileMenu.addSeparator();
      this.addItem(this.fileMenu, this.exitItem, "Exit", new ExitActionRelay(this));
      this.addItem(this.editMenu, this.updateItem, "Update", new UpdateActionListener(this));
      this.addItem(this.editMenu, this.clearItem, "Clear", new ClearActionListener(this));
      this.addItem(this.editMenu, this.previousItem, "Previous entry", new PreviousActionListener(this));
      this.addItem(this.editMenu, this.nextItem, "Next entry", new NextActionListener(this));
      this.addItem(this.editMenu, this.settingsItem, "Settings...", new SettingsActionListener(this));
      this.addItem(this.viewMenu, this.resetItem, "Reset window", new ResetActionListener(this));
      this.menuBar.add(this.fileMenu);
      this.menuBar.add(this.editMenu);
      this.menuBar.add(this.viewMenu);
      this.setJMenuBar(this.menuBar);
      this.keyField.addKeyListener(new KeyFieldReleaseHandler(this));
      this.keyField.addCaretListener(new CaretUpdateRelay(this));
      this.addButton.setText("Add");
      // Add stays off until caretUpdated sees a non-empty key.
      this.addButton.setEnabled(false);
      this.addButton.addActionListener(new AddButtonListener(this));
      this.removeButton.setText("Remove");
      this.removeButton.addActionListener(new RemoveButtonListener(this));
      this.topPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      this.topPanel.add(this.keyField, null);
      this.topPanel.add(this.addButton, null);
      this.topPanel.add(this.removeButton, null);
      this.topPanel.add(this.panelController.panel, null);
      this.table.setModel(this.panelController.model);
      this.table.setCellSelectionEnabled(true);
      this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // the listeners take the view's column for the model's
      this.table.getTableHeader().setReorderingAllowed(false);
      this.table.getSelectionModel().addListSelectionListener(new SelectionChangeRelay(this));
      this.table.getColumnModel().addColumnModelListener(new ColumnSelectionRelay(this));
      this.table.addKeyListener(new TableReleaseHandler(this));
      this.table.addMouseListener(new MouseClickRelay(this));
      this.valueArea.addCaretListener(new CaretSyncListener(this));
      this.valueArea.addKeyListener(new ValueAreaReleaseHandler(this));
      this.valueArea.addFocusListener(new FocusHandler(this));
      this.lineNumberArea.setEditable(false);
      // only a click moves this caret; new numbers leave the value area's caret alone
      ((DefaultCaret) this.lineNumberArea.getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
      this.lineNumberArea.addCaretListener(new CaretHandler(this));
      // Starts the gutter at "1", since an empty value area still counts as one line.
      this.updateLineNumbers();
      this.tableScrollPane.getViewport().add(this.table, null);
      this.valueScrollPane.getViewport().add(this.valueArea, null);
      this.valueScrollPane.setRowHeaderView(this.lineNumberArea);
      this.splitPane.setLeftComponent(this.tableScrollPane);
      this.splitPane.setRightComponent(this.valueScrollPane);
      this.splitPane.setDividerLocation(380);
      this.getContentPane().add(this.topPanel, BorderLayout.NORTH);
      this.getContentPane().add(this.splitPane, BorderLayout.CENTER);
      this.saveDialog = new SaveDialog(this);
      this.settingsDialog = new SettingsDialog(this);
      // applies the stored encodings and line separator
      this.settingsDialog.onOpened(null);
   }

   /**
    * Sets the label, wires the listener and appends the item, so menu order follows the call order
    * above.
    */
   private void addItem(JMenu menu, JMenuItem item, String text, ActionListener listener) {
      item.setText(text);
      item.addActionListener(listener);
      menu.add(item);
   }

   /**
    * JFrame handles the event first; a close request then exits through exitActionPerformed, which
    * never reads its event argument.
    */
   protected void processWindowEvent(WindowEvent e) {
      super.processWindowEvent(e);
      if (e.getID() == WindowEvent.WINDOW_CLOSING) {
         this.exitActionPerformed(null);
      }
   }

   void openActionPerformed(ActionEvent e) {
      this.saveDialog.setLocationRelativeTo(this);
      this.saveDialog.showOpen();
   }

   /**
    * With no current file this behaves as Save As. Otherwise it rewrites the current file in the
    * write encoding and shows any failure in an error box.
    */
   void saveActionPerformed(ActionEvent e) {
      if (this.currentFile == null) {
         this.saveAsActionPerformed(e);
         return;
      }
      try {
         this.saveFile(this.currentFile, this.writeEncoding);
      } catch (Exception ex) {
         this.showError(ex);
      }
   }

   void saveAsActionPerformed(ActionEvent e) {
      this.saveDialog.setLocationRelativeTo(this);
      this.saveDialog.showSave();
   }

   /**
    * Re-reads the current file in the read encoding, which may differ from the encoding it was
    * opened with; with no file it does nothing.
    */
   void refresh() {
      if (this.currentFile != null) {
         try {
            this.openFile(this.currentFile, this.readEncoding);
         } catch (Exception ex) {
            this.showError(ex);
         }
      }
   }

   void exitActionPerformed(ActionEvent e) {
      Settings.setWindowBounds(this.getBounds());
      Settings.save();
      System.exit(0);
   }

   void settingsActionPerformed(ActionEvent e) {
      this.settingsDialog.setLocationRelativeTo(this);
      this.settingsDialog.setVisible(true);
   }

   /**
    * Drops the stored bounds and applies whatever Settings then returns; the tests expect 0,0 at
    * 800 by 600.
    */
   void reset() {
      Settings.setWindowBounds(null);
      this.setBounds(Settings.getWindowBounds());
   }

   /**
    * Shows only the exception's message, titled with the window's title.
    */
   private void showError(Exception ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage(), this.getTitle(), JOptionPane.ERROR_MESSAGE);
   }

   /**
    * Loads into a Properties object first and clears the table only after that succeeds. A file
    * that can't be read or decoded therefore leaves the entries and the current file as they were.
    * Properties hands keys back in no set order, hence the sort.
    */
   boolean openFile(File file, String encoding) throws IOException {
      Properties properties = new Properties();
      try (Reader reader = Files.newBufferedReader(file.toPath(), Charset.forName(encoding))) {
         properties.load(reader);
      }
      // clear also resets currentFile, which is set again below.
      this.clear();
      for (String key : properties.stringPropertyNames()) {
         this.panelController.model.addRow(new Object[]{key, properties.getProperty(key)});
      }
      this.panelController.model.sortByKey();
      this.currentFile = file;
      return true;
   }

   /**
    * Builds the whole text before writing, so an encoding failure throws before the file is
    * touched.
    */
   boolean saveFile(File file, String encoding) throws IOException {
      StringBuilder text = new StringBuilder();
      for (int row = 0; row < this.panelController.model.getRowCount(); row++) {
         // Properties escapes the entry; its line follows the date comment
         Properties entry = new Properties();
         entry.setProperty(String.valueOf(this.panelController.model.getValueAt(row, 0)),
               String.valueOf(this.panelController.model.getValueAt(row, 1)));
         StringWriter writer = new StringWriter();
         entry.store(writer, null);
         // store writes a date comment line and then the entry. Line breaks in keys and values
         // come out escaped, so the entry is exactly lines[1]. For example, key a with value é:\n
         // becomes a=é\:\n, and a Writer target leaves é as it is.
         String[] lines = writer.toString().split("\\R");
         // Every entry, the last one included, ends with the chosen separator.
         text.append(lines[1]).append(this.separator);
      }
      // A fresh encoder reports characters the charset can't encode as an exception instead of
      // replacing them, so such a save fails.
      ByteBuffer bytes = Charset.forName(encoding).newEncoder().encode(CharBuffer.wrap(text));
      // The backing array can be longer than the encoded bytes, so only the bytes up to the limit
      // are written.
      Files.write(file.toPath(), Arrays.copyOf(bytes.array(), bytes.limit()));
      this.currentFile = file;
      return true;
   }

   void applyReadEncoding(String encoding) {
      this.readEncoding = encoding;
   }

   void applyWriteEncoding(String encoding) {
      this.writeEncoding = encoding;
   }

   void applySeparator(String separator) {
      this.separator = separator;
   }

   /**
    * Returns -1 when no row is selected.
    */
   int getCurrentRow() {
      return this.table.getSelectedRow();
   }

   /**
    * Out-of-range rows are ignored, so Previous on the first row and Next on the last do nothing.
    * The value column of the row is selected.
    */
   void selectEntry(int row) {
      if (row >= 0 && row < this.table.getRowCount()) {
         this.table.changeSelection(row, 1, false, false);
      }
   }

   void previousActionPerformed(ActionEvent e) {
      this.selectEntry(this.getCurrentRow() - 1);
   }

   /**
    * With nothing selected the row is -1, so Next selects row 0.
    */
   void nextActionPerformed(ActionEvent e) {
      this.selectEntry(this.getCurrentRow() + 1);
   }

   /**
    * Shows the selected cell, key or value, in the value area and renumbers it. The view indices
    * index the model directly, and with no cell selected the area keeps its text.
    */
   void selectionChanged() {
      int row = this.table.getSelectedRow();
      int column = this.table.getSelectedColumn();
      if (row != -1 && column != -1) {
         this.valueArea.setText(String.valueOf(this.table.getModel().getValueAt(row, column)));
         this.updateLineNumbers();
      }
   }

   /**
    * Writes back only when a value cell is selected, so a key shown in the area is never changed.
    * EntryTableModel drops the write while it is deactivated.
    */
   void update() {
      int row = this.getCurrentRow();
      if (row != -1 && this.table.getSelectedColumn() == 1) {
         this.table.getModel().setValueAt(this.valueArea.getText(), row, 1);
      }
   }

   /**
    * Removes every row, empties the value area and forgets the file, so the next Save asks for
    * one.
    */
   void clear() {
      this.panelController.model.setRowCount(0);
      this.valueArea.setText("");
      this.updateLineNumbers();
      this.currentFile = null;
   }

   void caretUpdated() {
      this.addButton.setEnabled(this.keyField.getText().length() > 0);
   }

   /**
    * Enter adds only while Add is enabled, which means the key is non-empty.
    */
   void keyFieldKeyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER && this.addButton.isEnabled()) {
         this.addButtonActionPerformed(null);
      }
   }

   /**
    * Appends the key with an empty value, empties the field and selects the new row's value cell.
    */
   void addButtonActionPerformed(ActionEvent e) {
      this.panelController.model.addRow(new Object[]{this.keyField.getText(), ""});
      this.keyField.setText("");
      this.selectEntry(this.panelController.model.getRowCount() - 1);
   }

   /**
    * Removes the selected row; with none selected nothing happens.
    */
   void removeButtonActionPerformed(ActionEvent e) {
      int row = this.getCurrentRow();
      if (row != -1) {
         this.panelController.model.removeRow(row);
      }
   }

   void tableKeyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_DELETE) {
         this.removeButtonActionPerformed(null);
      }
   }

   /**
    * A double click moves focus to the value area.
    */
   void handleMouseClick(MouseEvent e) {
      if (e.getClickCount() == 2) {
         this.valueArea.requestFocus();
      }
   }

   void valueAreaKeyReleased(KeyEvent e) {
      this.updateLineNumbers();
   }

   /**
    * Leaving the value area stores its text into the selected value cell.
    */
   void onFocusLost(FocusEvent e) {
      this.update();
   }

   void onFocusGained(FocusEvent e) {
      this.updateLineNumbers();
   }

   /**
    * Writes 1 up to the value area's line count, one number per line; three lines give "1\n2\n3".
    */
   void updateLineNumbers() {
      StringBuilder numbers = new StringBuilder("1");
      for (int line = 2; line <= this.valueArea.getLineCount(); line++) {
         numbers.append('\n').append(line);
      }
      this.lineNumberArea.setText(numbers.toString());
   }

   /**
    * Moves the value caret to the line the number caret is on. A click on "2", line index 1, puts
    * it at the start of the value's second line, and lines past the value's end are ignored.
    */
   static void caretMoved(MainFrame owner) {
      try {
         int line = owner.lineNumberArea.getLineOfOffset(owner.lineNumberArea.getCaretPosition());
         if (line < owner.valueArea.getLineCount()) {
            owner.valueArea.setCaretPosition(owner.valueArea.getLineStartOffset(line));
         }
      } catch (BadLocationException ex) {
         // the caret is always inside the numbers
      }
   }

   /**
    * Records the current bounds in Settings; the event is not read.
    */
   static void frameResized(MainFrame owner, ComponentEvent e) {
      Settings.setWindowBounds(owner.getBounds());
   }
}
