package com.zalrinix.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts directories and files whose name
 * contains the filter's pattern.
 * 
 */
class ExtensionFileFilter extends FileFilter {
  private final MainFrame parent;
  private static String[] strings;

  public ExtensionFileFilter(MainFrame owner) {
    parent = owner;
  }
  
  public boolean accept(File f) {
    int state = SettingsDialog.mode;
    if (state == 0 && f.isDirectory()) {
      return true;
    }
    String s = f.getName();
    if (state == 0 && s == null) {
      return false;
    }
    int idx = s.lastIndexOf(strings[0]);
    if (state != 0) {
      return (idx & 1) != 0;
    }
    return (idx !=  -1);
  }


  @Override
  public String getDescription() {
    return (strings[1]);
  }

  static {
	   strings = new String[] { xorDecode("z\u0006S6]1\u0004U0H'".toCharArray()), xorDecode("\u0004\u0004N)H&\u0002H<^t\u0010H5H'V\u0009s\u0003$\u0004N)H&\u0002H<^}".toCharArray() )};
  }

  // Decodes a string constant by XOR with a five-value key
  private static String xorDecode(char[] chars) {
    int i = 0; while (i < chars.length) {
      int key;
      switch (i % 5) {
        case 0:
          key = 84;
          break;
        case 1:
          key = 118;
          break;
        case 2:
          key = 33;
          break;
        case 3:
          key = 89;
          break;
        default:
          key = 45;
          break;
      }
      chars[i] ^= key;
    i++; }
    return (new String(chars)).intern();
  }
}
