package com.zalrinix.editor;

import java.awt.Rectangle;
import java.io.File;
import java.io.Serializable;
import java.util.Locale;

/**
 * Serializable holder for the user's locale, two files and window bounds, exposed through plain
 * getters and setters that do no validation.
 */
public class UserSettings implements Serializable
{
   /**
    * Starts as the JVM default locale. The file and bounds fields stay null until set, so readers
    * must handle null for them.
    */
   private Locale locale;
   private File primaryFile;
   private File secondaryFile;
   /**
    * The setter stores the given Rectangle and the getter returns that same mutable instance, so a
    * caller who changes it changes these settings.
    */
   private Rectangle windowBounds;

   public UserSettings()
   {
      locale = Locale.getDefault();
   }

   public Locale getLocale()
   {
      return locale;
   }

   public void setLocale(Locale locale)
   {
      this.locale = locale;
   }

   public File getPrimaryFile()
   {
      return primaryFile;
   }

   public void setPrimaryFile(File primaryFile)
   {
      this.primaryFile = primaryFile;
   }

   public File getSecondaryFile()
   {
      return secondaryFile;
   }

   public void setSecondaryFile(File secondaryFile)
   {
      this.secondaryFile = secondaryFile;
   }

   public Rectangle getWindowBounds()
   {
      return windowBounds;
   }

   public void setWindowBounds(Rectangle windowBounds)
   {
      this.windowBounds = windowBounds;
   }
}
