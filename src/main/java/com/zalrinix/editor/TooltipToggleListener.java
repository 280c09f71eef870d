package com.zalrinix.editor;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class TooltipToggleListener implements MouseListener
{
   private final PanelController host;
   private boolean toggled;
   private static String[] strings = { decode(""), decode("") };

   TooltipToggleListener(PanelController host)
   {
      this.host = host;
      this.toggled = true;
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
      TooltipToggleListener self = this;
      if(SettingsDialog.mode==0)
      {
         if(self.toggled)
         {
            host.model.deactivate();
            self.toggled = false;
            self.host.toggleButton.setToolTipText(strings[1]);
            return;
         }

         host.model.activate();
         self.toggled = true;
      }
      self.host.toggleButton.setToolTipText(strings[0]);
   }
   
   
   public void mousePressed(MouseEvent me) { }
   public void mouseReleased(MouseEvent me) { }
   public void mouseEntered(MouseEvent me) { }
   public void mouseExited(MouseEvent me) { }
   
}
