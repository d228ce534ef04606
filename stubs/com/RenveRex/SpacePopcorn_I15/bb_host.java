package com.RenveRex.SpacePopcorn_I15;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for Monkey's desktop host: runs the app that bb_.bbMain() makes in a Swing window, calling OnUpdate and
// OnRender at the update rate and showing bb_graphics' screen; the tests step the same frames without a window.
public final class bb_host{
	static c_App g_app;
	static int g_rate=60;
	static int g_millis;
	// starts the game on a screen of the given size
	static void g_Start(int t_width,int t_height){
		bb_graphics.g_SetScreen(t_width,t_height);
		bb_.bbMain();
		g_app.p_OnCreate();
	}
	// one frame; gives the exit status once the game has ended through Error, else -1
	static int g_Frame(){
		bb_input.g_BeginUpdate();
		try{
			g_app.p_OnUpdate();
			g_app.p_OnRender();
		}catch(bb_std_lang.MonkeyError t_e){
			if(t_e.getMessage().isEmpty()){
				return 0;
			}
			System.err.println(t_e.getMessage());
			return 1;
		}
		return -1;
	}
	// a frame without a window: the clock moves on by one update
	static int g_Step(){
		g_millis+=1000/g_rate;
		return g_Frame();
	}
	// closing the window is a hit of Monkey's close key
	static void g_Close(){
		bb_input.g_KeyEvent(432,true);
		bb_input.g_KeyEvent(432,false);
	}
	// Java's key codes are Monkey's but for enter and delete
	private static int g_Key(KeyEvent t_e){
		int t_key=t_e.getKeyCode();
		return t_key==KeyEvent.VK_ENTER?13:t_key==KeyEvent.VK_DELETE?46:t_key;
	}
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(()->{
			g_Start(480,320);
			JFrame t_frame=new JFrame("Space Popcorn");
			JComponent t_view=new JComponent(){
				@Override protected void paintComponent(Graphics t_g){
					t_g.drawImage(bb_graphics.g_screen,0,0,null);
				}
			};
			t_view.setPreferredSize(new Dimension(480,320));
			t_view.setFocusable(true);
			t_view.addKeyListener(new KeyAdapter(){
				@Override public void keyPressed(KeyEvent t_e){
					if(g_Key(t_e)<512){
						bb_input.g_KeyEvent(g_Key(t_e),true);
					}
				}
				@Override public void keyReleased(KeyEvent t_e){
					if(g_Key(t_e)<512){
						bb_input.g_KeyEvent(g_Key(t_e),false);
					}
				}
				@Override public void keyTyped(KeyEvent t_e){
					bb_input.g_CharTyped(t_e.getKeyChar());
				}
			});
			MouseAdapter t_mouse=new MouseAdapter(){
				@Override public void mousePressed(MouseEvent t_e){
					if(t_e.getButton()==MouseEvent.BUTTON1){
						bb_input.g_KeyEvent(1,true);
					}
				}
				@Override public void mouseReleased(MouseEvent t_e){
					if(t_e.getButton()==MouseEvent.BUTTON1){
						bb_input.g_KeyEvent(1,false);
					}
				}
				@Override public void mouseMoved(MouseEvent t_e){
					bb_input.g_mouseX=t_e.getX();
					bb_input.g_mouseY=t_e.getY();
				}
				@Override public void mouseDragged(MouseEvent t_e){
					mouseMoved(t_e);
				}
			};
			t_view.addMouseListener(t_mouse);
			t_view.addMouseMotionListener(t_mouse);
			t_frame.add(t_view);
			t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			t_frame.addWindowListener(new WindowAdapter(){
				@Override public void windowIconified(WindowEvent t_e){
					g_app.p_OnSuspend();
				}
				@Override public void windowDeiconified(WindowEvent t_e){
					g_app.p_OnResume();
				}
				@Override public void windowClosing(WindowEvent t_e){
					g_Close();
				}
			});
			t_frame.pack();
			t_frame.setVisible(true);
			t_view.requestFocusInWindow();
			long t_start=System.currentTimeMillis();
			new Timer(1000/g_rate,t_e->{
				if(t_view.getWidth()>0 && (t_view.getWidth()!=bb_app.g_DeviceWidth() || t_view.getHeight()!=bb_app.g_DeviceHeight())){
					bb_graphics.g_SetScreen(t_view.getWidth(),t_view.getHeight());
				}
				g_millis=(int)(System.currentTimeMillis()-t_start);
				int t_status=g_Frame();
				if(t_status>=0){
					System.exit(t_status);
				}
				t_view.repaint();
				((Timer)t_e.getSource()).setDelay(1000/g_rate);
			}).start();
		});
	}
}
