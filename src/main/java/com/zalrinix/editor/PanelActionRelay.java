/*
 * Routes each action event to PanelController.sortButtonActionPerformed, so that one controller
 * method serves whatever component this listener is registered on.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionRelay implements ActionListener
{
   private final PanelController target;

   PanelActionRelay(PanelController target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.sortButtonActionPerformed(e);
   }
}
