package com.zalrinix.editor;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class SettingsDialog extends JDialog {
   private static String[] readEncodings;
   private static String[] writeEncodings;
   private static String[] separators;
   private JPanel contentPanel = new JPanel();
   private JScrollPane scrollPane = new JScrollPane();
   private MainFrame owner = null;
   private JTable table = new JTable();
   private JButton okButton = new JButton();
   private int selectedRow = -1;
   JComboBox readEncodingCombo = new JComboBox();
   JLabel readEncodingLabel = new JLabel();
   JLabel writeEncodingLabel = new JLabel();
   JComboBox writeEncodingCombo = new JComboBox();
   JLabel separatorLabel = new JLabel();
   JComboBox separatorCombo = new JComboBox();
   public static int mode;
   private static String[] texts = {decodeString(decodeChars("0p")), decodeString(decodeChars("Q\u0013pg\"N\u001fnc~\\\u000eqp")), decodeString(decodeChars("q<>*YS\u0013f+")),
           decodeString(decodeChars("~(>NJ\u001dRIkbY\u0015iq%")), decodeString(decodeChars("y\u001fxcyQ\u000e")), decodeString(decodeChars("[\u0013rg\"X\u0014}mhT\u0014y")),
           decodeString(decodeChars("q\u0013pg,N\u001fnc~\\\u000eqp6")), decodeString(decodeChars("n\u001fjveS\u001dm")),
           decodeString(decodeChars("r\u000fjryIZ{loR\u001ewlk\u0007")), decodeString(decodeChars("r1")),
           decodeString(decodeChars("t\u0014nwx\u001d\u001fpacY\u0013pe6")),
           decodeString(decodeChars("~\u0016wag\u001d\u001bp\"iS\u000el{,I\u0015>qdR\r>kx"))};

   static {
      readEncodings = new String[]{texts[4], decodeString(decodeChars("h)3C_~3W")), decodeString(decodeChars("t)Q/4\u0005O'/=")), decodeString(decodeChars("t)Q/4\u0005O'/>")), decodeString(decodeChars("t)Q/4\u0005O'/8")),
              decodeString(decodeChars("t)Q/4\u0005O'/9")), decodeString(decodeChars("t)Q/4\u0005O'/;")), decodeString(decodeChars("t)Q/4\u0005O'/5")), decodeString(decodeChars("t)Q/4\u0005O'/=\u000e")), decodeString(decodeChars("t)Q/4\u0005O'/=\u0008")),
              decodeString(decodeChars("h.X/4")), decodeString(decodeChars("h.X/=\u000b")), decodeString(decodeChars("h.X/=\u000b8[")), decodeString(decodeChars("h.X/=\u000b6[")),
              decodeString(decodeChars("h.X/?\u000f")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008J")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008K")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008H")),
              decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008I")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008N")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008M")), decodeString(decodeChars("v5W:!o")), decodeString(decodeChars("v5W:!h")),
              decodeString(decodeChars("\u007f\u0013y7")), decodeString(decodeChars("z8U")), decodeString(decodeChars("z8/:<\u000eJ")), decodeString(decodeChars("x/]/Fm")), decodeString(decodeChars("n\u0012wdxb0WQ")), decodeString(decodeChars("t)Q/>\rH,/Fm")),
              decodeString(decodeChars("x/]/Go")), decodeString(decodeChars("t8S6?\n")), decodeString(decodeChars("t8S:9\r"))};

      writeEncodings = new String[]{texts[4], decodeString(decodeChars("h)3C_~3W")), decodeString(decodeChars("t)Q/4\u0005O'/=")), decodeString(decodeChars("t)Q/4\u0005O'/>")), decodeString(decodeChars("t)Q/4\u0005O'/8")),
              decodeString(decodeChars("t)Q/4\u0005O'/9")), decodeString(decodeChars("t)Q/4\u0005O'/;")), decodeString(decodeChars("t)Q/4\u0005O'/5")), decodeString(decodeChars("t)Q/4\u0005O'/=\u000e")), decodeString(decodeChars("t)Q/4\u0005O'/=\u0008")),
              decodeString(decodeChars("h.X/4")), decodeString(decodeChars("h.X/=\u000b")), decodeString(decodeChars("h.X/=\u000b8[")), decodeString(decodeChars("h.X/=\u000b6[")),
              decodeString(decodeChars("h.X/?\u000f")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008J")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008K")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008H")),
              decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008I")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008N")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008M")), decodeString(decodeChars("v5W:!o")), decodeString(decodeChars("v5W:!h")),
              decodeString(decodeChars("\u007f\u0013y7")), decodeString(decodeChars("z8U")), decodeString(decodeChars("z8/:<\u000eJ")), decodeString(decodeChars("x/]/Fm")), decodeString(decodeChars("n\u0012wdxb0WQ")), decodeString(decodeChars("t)Q/>\rH,/Fm")),
              decodeString(decodeChars("x/]/Go")), decodeString(decodeChars("t8S6?\n")), decodeString(decodeChars("t8S:9\r"))};

      separators = new String[]{texts[4], decodeString(decodeChars("q<>*YS\u0013f+")), decodeString(decodeChars("~(>NJ\u001dRIkbY\u0015iq%"))};
   }

   public SettingsDialog(MainFrame owner) {
      super(owner);
      this.owner = owner;

      try {
         this.initComponents();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   private void initComponents() throws Exception {
      this.setModal(true);
      this.setResizable(false);
      this.setTitle(texts[7]);
      this.setSize(new Dimension(397, 286));
      this.addWindowListener(new SettingsWindowActivatedRelay(this));
      this.setLocation(this.owner.getX() + (this.owner.getWidth() - this.getWidth()) / 2, this.owner.getY() + (this.owner.getHeight() - this.getHeight()) / 2);
      this.contentPanel.setLayout(null);
      this.scrollPane.setBorder(BorderFactory.createEtchedBorder());
      this.scrollPane.setBounds(new Rectangle(3, 3, 212, 252));
      this.okButton.setBounds(new Rectangle(303, 226, 79, 29));
      this.okButton.setText(texts[9]);
      this.okButton.addActionListener(new SettingsOkRelay(this));
      this.readEncodingCombo.setBounds(new Rectangle(221, 34, 84, 23));
      this.readEncodingCombo.addActionListener(new ReadEncodingComboListener(this));
      this.readEncodingLabel.setText(texts[10]);
      this.readEncodingLabel.setBounds(new Rectangle(221, 16, 127, 17));
      this.writeEncodingLabel.setText(texts[8]);
      this.writeEncodingLabel.setBounds(new Rectangle(221, 79, 147, 17));
      this.writeEncodingCombo.setBounds(new Rectangle(221, 97, 84, 23));
      this.writeEncodingCombo.addActionListener(new WriteEncodingComboListener(this));
      this.readEncodingCombo.setModel(new DefaultComboBoxModel(readEncodings));
      this.writeEncodingCombo.setModel(new DefaultComboBoxModel(writeEncodings));
      this.separatorCombo.setModel(new DefaultComboBoxModel(separators));
      this.separatorLabel.setText(texts[6]);
      this.separatorLabel.setBounds(new Rectangle(223, 144, 87, 17));
      this.separatorCombo.setBounds(new Rectangle(222, 162, 84, 23));
      this.separatorCombo.addActionListener(new SeparatorComboListener(this));
      this.getContentPane().add(this.contentPanel);
      this.contentPanel.add(this.scrollPane, null);
      this.contentPanel.add(this.readEncodingLabel, null);
      this.contentPanel.add(this.readEncodingCombo, null);
      this.contentPanel.add(this.writeEncodingLabel, null);
      this.contentPanel.add(this.writeEncodingCombo, null);
      this.contentPanel.add(this.separatorLabel, null);
      this.contentPanel.add(this.separatorCombo, null);
      this.contentPanel.add(this.okButton, null);
      this.table.setToolTipText(texts[11]);
      this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      this.table.setModel(new SummaryTableModel(this));
      this.table.addMouseListener(new ClickHandler(this));
      this.table.getSelectionModel().addListSelectionListener(new SelectionHandler(this));
      this.scrollPane.getViewport().add(this.table, null);
   }

   void onOpened(WindowEvent e) {
      int mode = SettingsDialog.mode;
      if (mode == 0 && this.owner.getCurrentRow() != -1) {
         this.table.setRowSelectionInterval(this.owner.getCurrentRow(), this.owner.getCurrentRow());
         // rows are 16 pixels high
         this.table.scrollRectToVisible(new Rectangle(0, this.owner.getCurrentRow() * 16, this.scrollPane.getViewport().getWidth(), this.scrollPane.getViewport().getHeight()));
      }

      int index = Settings.getReadEncodingIndex();
      if (mode == 0) {
         index = index < readEncodings.length ? Settings.getReadEncodingIndex() : 0;
      }
      this.readEncodingCombo.setSelectedIndex(index);
      index = Settings.getWriteEncodingIndex();
      if (mode == 0) {
         index = index < writeEncodings.length ? Settings.getWriteEncodingIndex() : 0;
      }
      this.writeEncodingCombo.setSelectedIndex(index);
      index = Settings.getSeparatorIndex();
      if (mode == 0) {
         index = index < separators.length ? Settings.getSeparatorIndex() : 0;
      }
      this.separatorCombo.setSelectedIndex(index);
   }

   void onOk(ActionEvent e) {
      Settings.setReadEncodingIndex(this.readEncodingCombo.getSelectedIndex());
      Settings.setSeparatorIndex(this.separatorCombo.getSelectedIndex());
      Settings.setWriteEncodingIndex(this.writeEncodingCombo.getSelectedIndex());
      this.setVisible(false);
   }

   void onReadEncodingChanged(ActionEvent e) {
      String selected = (String) this.readEncodingCombo.getModel().getSelectedItem();
      if (mode == 0) {
         if (selected.equalsIgnoreCase(texts[4])) {
            selected = System.getProperty(texts[5]);
         }

         this.owner.applyReadEncoding(selected);
      }
   }


   void onWriteEncodingChanged(ActionEvent e) {
      String selected = (String) this.writeEncodingCombo.getModel().getSelectedItem();
      if (mode == 0) {
         if (selected.equalsIgnoreCase(texts[4])) {
            selected = System.getProperty(texts[5]);
         }
         this.owner.applyWriteEncoding(selected);
      }
   }


   void onSeparatorChanged(ActionEvent e) {
      int mode = SettingsDialog.mode;
      String selected = (String) this.separatorCombo.getModel().getSelectedItem();
      boolean isDefault = selected.equalsIgnoreCase(texts[4]);
      String value;
      if (mode != 0) {
         value = System.getProperty(texts[1]);
      } else if (isDefault) {
         value = System.getProperty(texts[1]);
      } else if (selected.equalsIgnoreCase(texts[3])) {
         value = texts[0];
      } else if (selected.equalsIgnoreCase(texts[2])) {
         value = "\n";
      } else {
         value = System.getProperty(texts[1]);
      }

      this.owner.applySeparator(value);
   }

   static int getSelectedRow(SettingsDialog dialog) {
      return dialog.selectedRow;
   }

   static MainFrame getOwner(SettingsDialog dialog) {
      return dialog.owner;
   }

   static int setSelectedRow(SettingsDialog dialog, int row) {
      return dialog.selectedRow = row;
   }

   private static char[] decodeChars(String s) {
      char[] chars = s.toCharArray();
      int length;
      do {
         length = chars.length;
         if (length >= 2) {
            return chars;
         }
      } while (length == 0);
      chars[0] = (char) (chars[0] ^ 0xc);
      return chars;
   }

   private static String decodeString(char[] chars) {
      int pos = 0;
      // the first character is always processed
      do {
         int key;
         switch (pos % 5) {
            case 0:
               key = 61;
               break;
            case 1:
               key = 122;
               break;
            case 2:
               key = 30;
               break;
            case 3:
               key = 2;
               break;
            default:
               key = 12;
               break;
         }
         chars[pos] = (char) (chars[pos] ^ key);
         ++pos;
      } while (pos < chars.length);

      return (new String(chars)).intern();
   }
}
