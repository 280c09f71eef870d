package com.zalrinix.editor;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class SaveDialog extends JDialog {
   private static final String paramDecode;
   private static String[] encodings;
   private MainFrame owner = null;
   private boolean openMode;
   private JFileChooser fileChooser = new JFileChooser();
   JButton okButton = new JButton();
   JButton cancelButton = new JButton();
   JLabel encodingLabel = new JLabel();
   JComboBox encodingCombo;
   private static String[] texts;

   static {
      texts = new String[12];
      paramDecode = decodeString(decodeChars("\u000e\u0002\u0008\u000eP\r\u0005\u0007\u0004\u001a\u0001\u0005\u0003"));
      texts[0] = decodeString(decodeChars("\u000e\u0002\u0008\u000eP\r\u0005\u0007\u0004\u001a\u0001\u0005\u0003"));
      texts[1] = decodeString(decodeChars(",\u000e\u0002\n\u000b\u0004\u001f"));
      texts[2] = decodeString(decodeChars(",\u0004\n\u000eP"));
      texts[3] = decodeString(decodeChars("-\u0019\u0016\u0004\u000c"));
      texts[4] = decodeString(decodeChars("!\u0005\u0002\u0004\u000c\u0005\n\u0010\u0002\u0011\u0006"));
      texts[5] = decodeString(decodeChars(".\n\r\u0007\u001b\u000cQD"));
      texts[6] = decodeString(decodeChars("=?\"FF"));
      texts[7] = decodeString(decodeChars(";\n\u0012\u000e"));
      texts[8] = decodeString(decodeChars("'\u001b\u0001\u0005"));
      texts[9] = decodeString(decodeChars("+\n\n\u0008\u001b\u0004"));
      texts[10] = decodeString(decodeChars("-\u0005\u0007\u0004\u001a\u0001\u0005\u0003Q"));
      texts[11] = decodeString(decodeChars("' "));
      encodings = new String[]{texts[1], decodeString(decodeChars("=8I*-+\"-")), decodeString(decodeChars("!8+FFP^]FO")), decodeString(decodeChars("!8+FFP^]FL")), decodeString(decodeChars("!8+FFP^]FJ")),
              decodeString(decodeChars("!8+FFP^]FK")), decodeString(decodeChars("!8+FFP^]FI")), decodeString(decodeChars("!8+FFP^]FG")),
              decodeString(decodeChars("!8+FFP^]FO[")), decodeString(decodeChars("!8+FFP^]FO]")), texts[6], decodeString(decodeChars("=?\"FO^")),
              decodeString(decodeChars("=?\"FO^)!")), decodeString(decodeChars("=?\"FO^'!")), decodeString(decodeChars("=?\"FMZ")), decodeString(decodeChars("\u001f\u0002\n\u000f\u0011\u001f\u0018IZL][")), decodeString(decodeChars("\u001f\u0002\n\u000f\u0011\u001f\u0018IZL]Z")), decodeString(decodeChars("\u001f\u0002\n\u000f\u0011\u001f\u0018IZL]Y")),
              decodeString(decodeChars("\u001f\u0002\n\u000f\u0011\u001f\u0018IZL]X")), decodeString(decodeChars("\u001f\u0002\n\u000f\u0011\u001f\u0018IZL]_")), decodeString(decodeChars("\u001f\u0002\n\u000f\u0011\u001f\u0018IZL]\\")), decodeString(decodeChars("#$-SS:")),
              decodeString(decodeChars("#$-SS=")), decodeString(decodeChars("*\u0002\u0003^")), decodeString(decodeChars("/)/")), decodeString(decodeChars("/)USN[[")),
              decodeString(decodeChars("->'F48")), decodeString(decodeChars(";\u0003\r\r\n7!-8")), decodeString(decodeChars("!8+FLXYVF48")), decodeString(decodeChars("->'F5:")),
              decodeString(decodeChars("!))_M_")), decodeString(decodeChars("!))SKX"))};
   }

   public SaveDialog(MainFrame owner) {
      super(owner);
      this.encodingCombo = new JComboBox(encodings);
      this.owner = owner;

      try {
         this.initComponents();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   private void initComponents() throws Exception {
      this.okButton.setBounds(new Rectangle(61, 40, 73, 27));
      this.okButton.setText(texts[11]);
      this.okButton.addActionListener(new SaveDialogOkRelay(this));
      this.setModal(true);
      this.setResizable(false);
      this.setSize(new Dimension(230, 101));
      this.getContentPane().setLayout(null);
      this.addWindowListener(new WindowActivatedRelay(this));
      this.setLocation(this.owner.getX() + (this.owner.getWidth() - this.getWidth()) / 2, this.owner.getY() + (this.owner.getHeight() - this.getHeight()) / 2);
      this.cancelButton.setBounds(new Rectangle(140, 40, 73, 27));
      this.cancelButton.setText(texts[9]);
      this.cancelButton.addActionListener(new SaveDialogCancelRelay(this));
      this.encodingLabel.setText(texts[10]);
      this.encodingLabel.setBounds(new Rectangle(9, 9, 106, 17));
      this.encodingCombo.setBounds(new Rectangle(111, 7, 102, 23));
      this.fileChooser.setFileFilter(new ExtensionFileFilter(this.owner));
      this.getContentPane().add(this.encodingLabel, null);
      this.getContentPane().add(this.encodingCombo, null);
      this.getContentPane().add(this.cancelButton, null);
      this.getContentPane().add(this.okButton, null);
   }

   public void showSave() {
      this.openMode = false;
      super.show();
   }

   public void showOpen() {
      this.openMode = true;
      super.show();
   }

   void onOpened(WindowEvent e) {
      int mode = SettingsDialog.mode;
      if (mode == 0 && this.openMode) {
         setTitle(texts[8]);
      } else {
         setTitle(texts[7]);
      }

      int index = Settings.getDialogEncodingIndex();
      if (mode == 0) {
         index = index < encodings.length ? Settings.getDialogEncodingIndex() : 0;
      }
      this.encodingCombo.setSelectedIndex(index);
   }

   void onCancel(ActionEvent e) {
      this.setVisible(false);
   }

   void onOk(ActionEvent e) {
      int mode = SettingsDialog.mode;
      this.fileChooser.setCurrentDirectory(Settings.getOpenDirectory());
      int result = this.fileChooser.showSaveDialog(this);
      String selected = (String) this.encodingCombo.getSelectedItem();
      String encoding;
      if (mode == 0) {
         if (selected.equalsIgnoreCase(texts[1])) {
            encoding = System.getProperty(texts[0], texts[6]);
         } else {
            encoding = selected;
         }
      } else {
         encoding = selected;
      }

      Settings.setDialogEncodingIndex(this.encodingCombo.getSelectedIndex());
      if (mode == 0 && result != JFileChooser.APPROVE_OPTION) {
         return;
      }

      try {
         Settings.setOpenDirectory(this.fileChooser.getSelectedFile().getParentFile());
         boolean done;
         if (mode == 0) {
            if (this.openMode) {
               done = this.owner.openFile(this.fileChooser.getSelectedFile(), encoding);
            } else {
               done = this.owner.saveFile(this.fileChooser.getSelectedFile(), encoding);
            }
         } else {
            done = this.openMode;
         }

         if (done) {
            JOptionPane.showMessageDialog(this, texts[2], texts[4], JOptionPane.INFORMATION_MESSAGE);
            this.setVisible(false);
         }
      } catch (Exception ex) {
         JOptionPane.showMessageDialog(this, texts[5] + ex.getMessage(), texts[3], JOptionPane.ERROR_MESSAGE);
      }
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
      chars[0] = (char) (chars[0] ^ 0x7e);
      return chars;
   }

   private static String decodeString(char[] chars) {
      int pos = 0;
      // the first character is always processed
      do {
         int key;
         switch (pos % 5) {
            case 0:
               key = 104;
               break;
            case 1:
               key = 107;
               break;
            case 2:
               key = 100;
               break;
            case 3:
               key = 107;
               break;
            default:
               key = 126;
               break;
         }
         chars[pos] = (char) (chars[pos] ^ key);
         ++pos;
      } while (pos < chars.length);

      return (new String(chars)).intern();
   }
}
