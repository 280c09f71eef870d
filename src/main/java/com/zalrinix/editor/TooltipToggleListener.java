package com.zalrinix.editor;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class TooltipToggleListener implements MouseListener
{
   private final PanelController host;
   private boolean unlocked;
   private static String[] strings = { decode("\"\u0006\u0010<W\u001a\u0001\u0016w\u0001\u000f\u0005\u00062\u0004"), decode(";\u0007\u001f8\u0014\u0005I\u0007?\u0012N\u001f\u0012;\u0002\u000b\u001a") };

   TooltipToggleListener(PanelController host)
   {
      this.host = host;
      this.unlocked = true;
   }

   // the tooltip texts are stored XOR-encoded
   private static String decode(String encoded)
   {
      char[] chars = encoded.toCharArray();
      for(int i=0; i<chars.length; i++)
      {
         int key;
         switch(i % 5)
         {
            case 0: key = 110; break;
            case 1: key = 105; break;
            case 2: key = 115; break;
            case 3: key = 87; break;
            default: key = 119; break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   
   public void mouseClicked(MouseEvent me)
   {
      if(SettingsDialog.mode==0)
      {
         if(unlocked)
         {
            host.model.deactivate();
            unlocked = false;
            host.toggleButton.setToolTipText(strings[1]);
            return;
         }

         host.model.activate();
         unlocked = true;
      }
      host.toggleButton.setToolTipText(strings[0]);
   }
   
   
   public void mousePressed(MouseEvent me) { }
   public void mouseReleased(MouseEvent me) { }
   public void mouseEntered(MouseEvent me) { }
   public void mouseExited(MouseEvent me) { }
   
}
