package com.zalrinix.editor;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * Stores settings in a properties file.
 */
public class Settings {
  private static final String dialogEncodingKey;
  private static final String readEncodingKey;
  private static final String writeEncodingKey;
  private static final String countryKey;
  private static final String languageKey;
  private static final String separatorKey;
  private static final String windowXKey;
  private static final String windowYKey;
  private static final String windowWidthKey;
  private static final String windowHeightKey;
  private static final String openDirectoryKey;
  private static final String saveDirectoryKey;
  private static final String exportDirectoryKey;
  private static final String configFileName;
  private static final String configDirectory;
  private static Properties properties;

  private static String[] strings;

  public static boolean flowFlag;
  
  
  /**
   * Returns the stored line separator choice.
   * 
   * @return stored line separator choice, or 0 if none is stored
   */
 
  public static int getSeparatorIndex() {
	  try {
		  return Integer.parseInt(properties.getProperty(separatorKey,""));
	  } catch (NumberFormatException exc) {
		  return 0;
	  }
  }

  /**
   * Stores the line separator choice.
   * 
   * @param val line separator choice; negative values are stored as 0
   */
  public static void setSeparatorIndex(int val) {
	  int index = val;
	  if (!flowFlag && index<0) index = 0;
	  properties.setProperty(separatorKey,Integer.toString(index));
  }

  /**
   * Returns the stored input encoding choice.
   * 
   * @return stored input encoding choice, or 0 if none is stored
   */
 
  public static int getReadEncodingIndex() {
	  try {
		  return Integer.parseInt(properties.getProperty(readEncodingKey,""));
	  } catch (NumberFormatException exc) {
		  return 0;
	  }
  }

  /**
   * Stores the input encoding choice.
   * 
   * @param val input encoding choice; negative values are stored as 0
   */
  public static void setReadEncodingIndex(int val) {
	  int index = val;
	  if (!flowFlag && index<0) index = 0;
	  properties.setProperty(readEncodingKey,Integer.toString(index));
  }
 
  public static int getWriteEncodingIndex() {
	  try {
		  return Integer.parseInt(properties.getProperty(writeEncodingKey,""));
	  } catch (NumberFormatException exc) {
		  return 0;
	  }
  }
  
  public static void setWriteEncodingIndex(int val) {
	  int index = val;
	  if (!flowFlag && index<0) index = 0;
	  properties.setProperty(writeEncodingKey,Integer.toString(index));
  }
  
  public static int getDialogEncodingIndex() {
	  try {
		  return Integer.parseInt(properties.getProperty(dialogEncodingKey,""));
	  } catch (NumberFormatException exc) {
		  return 0;
	  }
  }
  
  public static void setDialogEncodingIndex(int val) {
	  int index = val;
	  if (!flowFlag && index<0) index = 0;
	  properties.setProperty(dialogEncodingKey,Integer.toString(index));
  }  
 
  public static Locale getLocale() {
	  String language = properties.getProperty(languageKey,
				            System.getProperty(languageKey, Locale.getDefault().getLanguage()));
	  String country = properties.getProperty(countryKey,
			  					System.getProperty(countryKey, Locale.getDefault().getCountry()));
	  if (language.equalsIgnoreCase("") &&
	    (flowFlag || country.equalsIgnoreCase(""))) {
			return null; 
		} else {
			return (new Locale(language,country));
		}
  }
 
  public static void setLocale(Locale loc) {
	  String language = null;
	  String country = null;
	  if (flowFlag || loc!=null) {
	  	language = loc.getLanguage(); 
	  	country = loc.getCountry();
	  } else {
	  	language = "";
	  	country = "";
	  }		  
	  properties.setProperty(languageKey,language);
	  properties.setProperty(countryKey,country);
  }

  /**
   * Returns the stored open directory.
   * 
   * @return stored open directory
   */
  public static File getOpenDirectory() {
    String dirName = properties.getProperty(openDirectoryKey, "");
    return (new File(dirName));
  }

  /**
   * Stores the open directory.
   * 
   * @param val directory to remember; ignored if null
   * @see #getOpenDirectory()
   */
  public static void setOpenDirectory(File val) {
    if (!flowFlag && val!=null) {
      properties.setProperty(openDirectoryKey, val.getAbsolutePath());
    }
  }

  /**
   * Returns the stored save directory.
   * 
   * @return stored save directory
   */
  public static File getSaveDirectory() {
    String dirName = properties.getProperty(saveDirectoryKey, "");
    return (new File(dirName));
  }

  /**
   * Stores the save directory.
   * 
   * @param val directory to remember; ignored if null
   * @see #getSaveDirectory()
   */
  public static void setSaveDirectory(File val) {
    if (!flowFlag && val!=null) {
      properties.setProperty(saveDirectoryKey, val.getAbsolutePath());
    }
  }

  /**
   * Returns the stored export directory.
   * 
   * @return stored export directory
   */
  public static File getExportDirectory() {
    String dirName = properties.getProperty(exportDirectoryKey, "");
    return (new File(dirName));
  }

  /**
   * Stores the export directory.
   * 
   * @param val directory to remember; ignored if null
   * @see #getExportDirectory()
   */
  public static void setExportDirectory(File val) {
    if (!flowFlag && val!=null) {
      properties.setProperty(exportDirectoryKey, val.getAbsolutePath());
    }
  }

  /**
   * Returns window bounds.
   * 
   * @return window bounds
   */
  public static Rectangle getWindowBounds() {
	  int x, y, width, height;
	  String dx, dy, dwidth, dheight;
	  
	  final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

	  x = 0;
	  y = 0;
	  // Default position centers an 800x600 window on the screen
	  if (!flowFlag) {
	    if (dim.getWidth()>800) {
	      x = (int)((dim.getWidth() - 800.0)/2.0);
	    }
	    if (dim.getHeight()>600) {
	      y = (int)((dim.getHeight() - 600.0)/2);
	    }
	  } else {
	    y = dim.getWidth()>800 ? 1 : dim.getWidth()==800 ? 0 : -1;
	  }
	  
	  dx = properties.getProperty(windowXKey, Integer.toString(x));
	  dy = properties.getProperty(windowYKey, Integer.toString(y));		 	  
	  dwidth = properties.getProperty(windowWidthKey, strings[1]);
	  dheight = properties.getProperty(windowHeightKey, strings[2]);
	  try {
		  x = (int)Double.parseDouble(dx);
		  if (!flowFlag && x<0) { 
	    	x = 0;
		  }
	  } catch (NumberFormatException exc) {
		  // x already set to default
	  }
      try {
		  y = (int)Double.parseDouble(dy);
		  if (!flowFlag && y<0) { 
	    	y = 0;
		  }
	  } catch (NumberFormatException exc) {
		  // y already set to default
	  }  
	  try {
		  width = (int)Double.parseDouble(dwidth);
		  if (flowFlag) {
		    width = width>dim.getWidth() ? 1 : width==dim.getWidth() ? 0 : -1;
		  } else if (width>dim.getWidth()) { 
		    width = (int)dim.getWidth();
		  } 
	  } catch (NumberFormatException exc) {
		  width = (int)dim.getWidth();
	  }
	  try {	  
		  height = (int)Double.parseDouble(dheight);
		  if (flowFlag) {
		    height = height>dim.getHeight() ? 1 : height==dim.getHeight() ? 0 : -1;
		  } else if (height>dim.getHeight()) { 
		    height = (int) dim.getHeight();
		  }
	  } catch (NumberFormatException exc) {
		  height = (int)dim.getHeight();
	  }
	  return new Rectangle(x, y, width, height);
  }

  /**
   * Sets window bounds.
   * 
   * @param val window bounds
   */
  public static void setWindowBounds(Rectangle val) {
	  final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

	  if (!flowFlag && val==null) {
		  val = new Rectangle(0,0,800,600);
	  }
		  
	  properties.setProperty(windowXKey, Double.toString(val.getX()
			  					>= 0 || flowFlag?val.getX():0));
	  properties.setProperty(windowYKey, Double.toString(val.getY()
			  					>= 0 || flowFlag?val.getY():0));  
	  properties.setProperty(windowWidthKey, Double.toString(flowFlag ||
			  				val.getWidth()<= dim.getWidth()?val.getWidth()
							: dim.getWidth()));
	  properties.setProperty(windowHeightKey, Double.toString(flowFlag ||
			    			val.getHeight()<= dim.getHeight()?val.getHeight()
								: dim.getHeight()));
	  if (MainFrame.flowFlag) {
		  flowFlag=!flowFlag;
	  }
  }

  
  public static void save() {
    FileOutputStream os = null;

    try {
      File file = new File(configDirectory, configFileName);
      
      os = new FileOutputStream(file);
      properties.store(os, strings[0]);
    } catch (Exception exc) {
      exc.printStackTrace();
    } finally {
      try {
        if (!flowFlag) {
          if (os!=null) {
          	os.flush();
          	os.close();
          }
        } else {
          os.close();
        }
      } catch (Exception exc) { }
    }
  }

  static {
	  readEncodingKey = xorDecode(xorChars("{^lw:W^\u007fm*{^{"));
	  dialogEncodingKey = xorDecode(xorChars("tYpg\u000b|Ssf'|W"));
	  writeEncodingKey = xorDecode(xorChars("}Ehr;fura!vYre"));
	  countryKey = xorDecode(xorChars("gCyp`q_il:`I"));
	   windowXKey = xorDecode(xorChars("eYrf!e\u001ed"));
	   windowYKey = xorDecode(xorChars("eYrf!e\u001ee"));
	   windowWidthKey = xorDecode(xorChars("eYrf!e\u001ekk*fX"));
	   windowHeightKey = xorDecode(xorChars("eYrf!e\u001etg'uXh"));
	  languageKey = xorDecode(xorChars("gCyp`~Qre;sWy"));
	   separatorKey = xorDecode(xorChars("~Yrg\u001dw@}p/f_n"));
	  openDirectoryKey = xorDecode(xorChars("}@yl\n{Bya:}Be"));
	  saveDirectoryKey = xorDecode(xorChars("aQjg\n{Bya:}Be"));
	  exportDirectoryKey = xorDecode(xorChars("wHlm<ftup+qDsp7"));
	  configFileName = xorDecode(xorChars("<Uxk:}B2r<}@yp:{Uo"));
	  strings = new String[] {   xorDecode(xorChars("WTuv!`\u0010og:fYre=")),  xorDecode(xorChars("*\u0000,")),  xorDecode(xorChars("$\u0000,") )};
	  configDirectory = System.getProperty(xorDecode(xorChars("gCyp`z_qg")), "");
	  properties = new Properties();
	  try {
	      File file = new File(configDirectory, configFileName);

	      if (file.exists()) {
	        FileInputStream is = null;

	        try {
	          is = new FileInputStream(file);
	          properties.load(is);
	        } finally {
	          if (is!=null) {
	        	  is.close();
	          }
	        }
	      }
	  } catch (Exception exc1) {
	    exc1.printStackTrace();
	  }
	}
  
  
  // First step of decoding a string constant: single characters are flipped
  private static char[] xorChars(String str) {
	    char[] chars = str.toCharArray();
	    if (chars.length < 2) {
	      chars[0] ^= 0x4e;
	    }
	    return chars;
	  }

	  // Second step of decoding a string constant: XOR with a five-value key
	  private static String xorDecode(char[] chars) {
	    int i = 0; while (i < chars.length) {
	      int key;
	      switch (i % 5) {
	        case 0:
	          key = 18;
	          break;
	        case 1:
	          key = 48;
	          break;
	        case 2:
	          key = 28;
	          break;
	        case 3:
	          key = 2;
	          break;
	        default:
	          key = 78;
	          break;
	      }
	      chars[i] ^= key;
	    i++; }
	    return (new String(chars)).intern();
	  }


}
