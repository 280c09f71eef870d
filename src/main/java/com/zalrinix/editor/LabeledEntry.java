package com.zalrinix.editor;

/**
 * Mutable record of a name, label and value string plus selected, editable and hidden flags.
 * Fields start as empty strings and false, so a skipped assignment leaves those defaults. Its
 * constructors also read and write shared static state in SettingsDialog and MainFrame.
 */
public class LabeledEntry
{
   public String name = "";
   public String label = "";
   public String value = "";
   public boolean selected = false;
   public boolean editable = false;
   public boolean hidden = false;

   public LabeledEntry(String name, String label, String value)
   {
      // When SettingsDialog.mode is 0, each non-null string argument is copied. Otherwise name and
      // label keep their defaults, and value is copied only if name is non-null.
      int mode = SettingsDialog.mode;
      String checked = name;
      if(mode==0)
      {
         if(checked!=null) this.name  = name;
         checked = label;
      }
      if(mode==0)
      {
         if(checked!=null) this.label = label;
         checked = value;
      }
      if(checked!=null) this.value = value;
   }

   public LabeledEntry(String name, String label, String value,
                       boolean editable, boolean hidden)
   {
      int mode = SettingsDialog.mode;
      String checked = name;
      if(mode==0)
      {
         if(checked!=null) this.name = name;
         checked = label;
      }
      if(mode==0)
      {
         if(checked!=null) this.label = label;
         checked = value;
      }
      if(checked!=null) this.value = value;
      this.editable = editable;
      this.hidden = hidden;
      // With a non-zero mode, each call of this constructor flips the shared MainFrame.modeFlag.
      if(mode!=0) MainFrame.modeFlag = !MainFrame.modeFlag;
   }

   public LabeledEntry(String name, String label, String value, boolean selected)
   {
      int mode = SettingsDialog.mode;
      String checked = name;
      if(mode==0)
      {
         if(checked!=null) this.name  = name;
         checked = label;
      }
      if(mode==0)
      {
         if(checked!=null) this.label = label;
         checked = value;
      }
      if(checked!=null) this.value = value;
      this.selected = selected;
      // While MainFrame.modeFlag is set, this constructor sets SettingsDialog.mode to one more
      // than the value it read on entry.
      if(MainFrame.modeFlag) SettingsDialog.mode = mode + 1;
   }
}
