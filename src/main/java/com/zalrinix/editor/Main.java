/*
 * Launches the editor: main applies the system look and feel and runs the Main constructor, which
 * builds a MainFrame, clamps its size to the screen, centers it unless Settings holds saved
 * bounds, and shows it. main raises runCount only when MainFrame.flag is true afterward.
 */
package com.zalrinix.editor;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.UIManager;

public class Main {

    private boolean started = false;
    public static int runCount = 0;

    public Main() {
        int count = runCount;
        MainFrame frame = new MainFrame();

        if (count == 0) {
            if (!started) {
                frame.validate();
            } else {
                frame.pack();
            }
        } else {
            MainFrame.flag = !MainFrame.flag;
            frame.validate();
        }

        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = frame.getSize();

        int frameHeight = frameSize.height;
        int screenHeight = screen.height;
        // when the count is set, the heights decide whether the width is clamped
        int frameWidth = frameHeight;
        int screenWidth = screenHeight;
        // With count zero the width is compared with the screen width; otherwise the heights are
        // compared, so a 900-high frame on an 800-high screen gets its width set to the screen
        // width.
        if (count == 0) {
            if (frameHeight > screenHeight) {
                frameSize.height = screen.height;
            }
            frameWidth = frameSize.width;
            screenWidth = screen.width;
        }

        if (frameWidth > screenWidth) {
            frameSize.width = screen.width;
        }

        if (Settings.getWindowBounds() == null) {
            int x = (screen.width - frameSize.width) / 2;
            int y = (screen.height - frameSize.height) / 2;
            frame.setLocation(x, y);

            if (count != 0) {
                frame.setBounds(Settings.getWindowBounds());
            }
        } else {
            frame.setBounds(Settings.getWindowBounds());
        }

        frame.setVisible(true);
    }

    public static void main(String[] args) {
        int count = runCount;
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        new Main();

        if (MainFrame.flag) {
            runCount = count + 1;
        }
    }
}
