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

public class SettingsDialog extends JDialog {
   private static String[] defaultStylesCombo;
   private static String[] userStylesCombo;
   private static String[] customStylesCombo;
   private JPanel contentPanel = new JPanel();
   private JScrollPane scrollPane = new JScrollPane();
   private MainFrame owner = null;
   private JTable table = new JTable();
   private JButton okButton = new JButton();
   private int selectedRow = -1;
   JComboBox primaryCombo = new JComboBox();
   JLabel primaryLabel = new JLabel();
   JLabel secondaryLabel = new JLabel();
   JComboBox secondaryCombo = new JComboBox();
   JLabel tertiaryLabel = new JLabel();
   JComboBox tertiaryCombo = new JComboBox();
   public static int mode;
   private static String[] texts = {decodeString(decodeChars("0p")), decodeString(decodeChars("Q\u0013pg\"N\u001fnc~\\\u000eqp")), decodeString(decodeChars("q<>*YS\u0013f+")),
           decodeString(decodeChars("~(>NJ\u001dRIkbY\u0015iq%")), decodeString(decodeChars("y\u001fxcyQ\u000e")), decodeString(decodeChars("[\u0013rg\"X\u0014}mhT\u0014y")),
           decodeString(decodeChars("q\u0013pg,N\u001fnc~\\\u000eqp6")), decodeString(decodeChars("n\u001fjveS\u001dm")),
           decodeString(decodeChars("r\u000fjryIZ{loR\u001ewlk\u0007")), decodeString(decodeChars("r1")),
           decodeString(decodeChars("t\u0014nwx\u001d\u001fpacY\u0013pe6")),
           decodeString(decodeChars("~\u0016wag\u001d\u001bp\"iS\u000el{,I\u0015>qdR\r>kx"))};

   static {
      defaultStylesCombo = new String[]{texts[4], decodeString(decodeChars("h)3C_~3W")), decodeString(decodeChars("t)Q/4\u0005O'/=")), decodeString(decodeChars("t)Q/4\u0005O'/>")), decodeString(decodeChars("t)Q/4\u0005O'/8")),
              decodeString(decodeChars("t)Q/4\u0005O'/9")), decodeString(decodeChars("t)Q/4\u0005O'/;")), decodeString(decodeChars("t)Q/4\u0005O'/5")), decodeString(decodeChars("t)Q/4\u0005O'/=\u000e")), decodeString(decodeChars("t)Q/4\u0005O'/=\u0008")),
              decodeString(decodeChars("h.X/4")), decodeString(decodeChars("h.X/=\u000b")), decodeString(decodeChars("h.X/=\u000b8[")), decodeString(decodeChars("h.X/=\u000b6[")),
              decodeString(decodeChars("h.X/?\u000f")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008J")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008K")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008H")),
              decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008I")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008N")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008M")), decodeString(decodeChars("v5W:!o")), decodeString(decodeChars("v5W:!h")),
              decodeString(decodeChars("\u007f\u0013y7")), decodeString(decodeChars("z8U")), decodeString(decodeChars("z8/:<\u000eJ")), decodeString(decodeChars("x/]/Fm")), decodeString(decodeChars("n\u0012wdxb0WQ")), decodeString(decodeChars("t)Q/>\rH,/Fm")),
              decodeString(decodeChars("x/]/Go")), decodeString(decodeChars("t8S6?\n")), decodeString(decodeChars("t8S:9\r"))};

      userStylesCombo = new String[]{texts[4], decodeString(decodeChars("h)3C_~3W")), decodeString(decodeChars("t)Q/4\u0005O'/=")), decodeString(decodeChars("t)Q/4\u0005O'/>")), decodeString(decodeChars("t)Q/4\u0005O'/8")),
              decodeString(decodeChars("t)Q/4\u0005O'/9")), decodeString(decodeChars("t)Q/4\u0005O'/;")), decodeString(decodeChars("t)Q/4\u0005O'/5")), decodeString(decodeChars("t)Q/4\u0005O'/=\u000e")), decodeString(decodeChars("t)Q/4\u0005O'/=\u0008")),
              decodeString(decodeChars("h.X/4")), decodeString(decodeChars("h.X/=\u000b")), decodeString(decodeChars("h.X/=\u000b8[")), decodeString(decodeChars("h.X/=\u000b6[")),
              decodeString(decodeChars("h.X/?\u000f")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008J")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008K")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008H")),
              decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008I")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008N")), decodeString(decodeChars("J\u0013pfcJ\u000933>\u0008M")), decodeString(decodeChars("v5W:!o")), decodeString(decodeChars("v5W:!h")),
              decodeString(decodeChars("\u007f\u0013y7")), decodeString(decodeChars("z8U")), decodeString(decodeChars("z8/:<\u000eJ")), decodeString(decodeChars("x/]/Fm")), decodeString(decodeChars("n\u0012wdxb0WQ")), decodeString(decodeChars("t)Q/>\rH,/Fm")),
              decodeString(decodeChars("x/]/Go")), decodeString(decodeChars("t8S6?\n")), decodeString(decodeChars("t8S:9\r"))};

      customStylesCombo = new String[]{texts[4], decodeString(decodeChars("q<>*YS\u0013f+")), decodeString(decodeChars("~(>NJ\u001dRIkbY\u0015iq%"))};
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
      this.primaryCombo.setBounds(new Rectangle(221, 34, 84, 23));
      this.primaryCombo.addActionListener(new PrimaryComboListener(this));
      this.primaryLabel.setText(texts[10]);
      this.primaryLabel.setBounds(new Rectangle(221, 16, 127, 17));
      this.secondaryLabel.setText(texts[8]);
      this.secondaryLabel.setBounds(new Rectangle(221, 79, 147, 17));
      this.secondaryCombo.setBounds(new Rectangle(221, 97, 84, 23));
      this.secondaryCombo.addActionListener(new SecondaryComboListener(this));
      DefaultComboBoxModel primaryModel = new DefaultComboBoxModel(defaultStylesCombo);
      DefaultComboBoxModel secondaryModel = new DefaultComboBoxModel(userStylesCombo);
      DefaultComboBoxModel tertiaryModel = new DefaultComboBoxModel(customStylesCombo);
      this.primaryCombo.setModel(primaryModel);
      this.secondaryCombo.setModel(secondaryModel);
      this.tertiaryCombo.setModel(tertiaryModel);
      this.tertiaryLabel.setText(texts[6]);
      this.tertiaryLabel.setBounds(new Rectangle(223, 144, 87, 17));
      this.tertiaryCombo.setBounds(new Rectangle(222, 162, 84, 23));
      this.tertiaryCombo.addActionListener(new TertiaryComboListener(this));
      this.getContentPane().add(this.contentPanel);
      this.contentPanel.add(this.scrollPane, null);
      this.contentPanel.add(this.primaryLabel, null);
      this.contentPanel.add(this.primaryCombo, null);
      this.contentPanel.add(this.secondaryLabel, null);
      this.contentPanel.add(this.secondaryCombo, null);
      this.contentPanel.add(this.tertiaryLabel, null);
      this.contentPanel.add(this.tertiaryCombo, null);
      this.contentPanel.add(this.okButton, null);
      this.table.setToolTipText(texts[11]);
      this.table.setSelectionMode(0);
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
         index = index < defaultStylesCombo.length ? Settings.getReadEncodingIndex() : 0;
      }
      this.primaryCombo.setSelectedIndex(index);
      index = Settings.getWriteEncodingIndex();
      if (mode == 0) {
         index = index < userStylesCombo.length ? Settings.getWriteEncodingIndex() : 0;
      }
      this.secondaryCombo.setSelectedIndex(index);
      index = Settings.getSeparatorIndex();
      if (mode == 0) {
         index = index < customStylesCombo.length ? Settings.getSeparatorIndex() : 0;
      }
      this.tertiaryCombo.setSelectedIndex(index);
   }

   void onOk(ActionEvent e) {
      Settings.setReadEncodingIndex(this.primaryCombo.getSelectedIndex());
      Settings.setSeparatorIndex(this.tertiaryCombo.getSelectedIndex());
      Settings.setWriteEncodingIndex(this.secondaryCombo.getSelectedIndex());
      this.setVisible(false);
   }

   void onPrimaryChanged(ActionEvent e) {
      String defaultStyleSelected = (String) this.primaryCombo.getModel().getSelectedItem();
      if (mode == 0) {
         if (defaultStyleSelected.equalsIgnoreCase(texts[4])) {
            defaultStyleSelected = System.getProperty(texts[5]);
         }

         this.owner.applyPrimaryChoice(defaultStyleSelected);
      }
   }


   void onSecondaryChanged(ActionEvent e) {
      String inputString = (String) this.secondaryCombo.getModel().getSelectedItem();
      if (mode == 0) {
         if (inputString.equalsIgnoreCase(texts[4])) {
            inputString = System.getProperty(texts[5]);
         }
         this.owner.applySecondaryChoice(inputString);
      }
   }


   void onTertiaryChanged(ActionEvent e) {
      int mode = SettingsDialog.mode;
      String selected = (String) this.tertiaryCombo.getModel().getSelectedItem();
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

      this.owner.applyTertiaryChoice(value);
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
