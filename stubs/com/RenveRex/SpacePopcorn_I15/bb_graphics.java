package com.RenveRex.SpacePopcorn_I15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

// Stand-in for mojo's graphics module: Java2D draws into g_screen, an image of the device's size,
// which the host's window shows. Images load as PNG from the classpath under data/.
class bb_graphics{
	static BufferedImage g_screen;
	static Graphics2D g_gfx;
	static float g_red=255.0f,g_green=255.0f,g_blue=255.0f,g_alpha=1.0f;
	// the host makes a new screen when the device's size changes
	static void g_SetScreen(int t_width,int t_height){
		g_screen=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_RGB);
		g_gfx=g_screen.createGraphics();
		g_SetColor(g_red,g_green,g_blue);
		g_SetAlpha(g_alpha);
	}
	// frames are taken left to right, then row by row; flag 1 puts the handle at the frame's centre
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		BufferedImage t_src;
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			t_src=ImageIO.read(t_in);
		}catch(IOException t_e){
			return null;
		}
		c_Image t_image=new c_Image();
		t_image.m_frames=new BufferedImage[t_frames];
		int t_columns=t_src.getWidth()/t_frameWidth;
		for(int t_f=0;t_f<t_frames;t_f++){
			BufferedImage t_frame=new BufferedImage(t_frameWidth,t_frameHeight,BufferedImage.TYPE_INT_ARGB);
			Graphics2D t_g=t_frame.createGraphics();
			t_g.drawImage(t_src,-(t_f%t_columns)*t_frameWidth,-(t_f/t_columns)*t_frameHeight,null);
			t_g.dispose();
			t_image.m_frames[t_f]=t_frame;
		}
		if((t_flags&1)!=0){
			t_image.m_handleX=t_frameWidth/2.0f;
			t_image.m_handleY=t_frameHeight/2.0f;
		}
		return t_image;
	}
	private static float g_Clamp(float t_v,float t_max){
		return Math.max(0.0f,Math.min(t_max,t_v));
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_red=g_Clamp(t_r,255.0f);
		g_green=g_Clamp(t_g,255.0f);
		g_blue=g_Clamp(t_b,255.0f);
		g_gfx.setColor(new Color(g_red/255.0f,g_green/255.0f,g_blue/255.0f));
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_alpha=g_Clamp(t_alpha,1.0f);
		g_gfx.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_alpha));
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		Composite t_composite=g_gfx.getComposite();
		g_gfx.setComposite(AlphaComposite.Src);
		g_gfx.setColor(new Color((int)g_Clamp(t_r,255.0f),(int)g_Clamp(t_g,255.0f),(int)g_Clamp(t_b,255.0f)));
		g_gfx.fillRect(0,0,g_screen.getWidth(),g_screen.getHeight());
		g_gfx.setComposite(t_composite);
		g_SetColor(g_red,g_green,g_blue);
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_gfx.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_gfx.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	// centred on x, y
	public static int g_DrawEllipse(float t_x,float t_y,float t_xRadius,float t_yRadius){
		g_gfx.fill(new Ellipse2D.Float(t_x-t_xRadius,t_y-t_yRadius,t_xRadius*2.0f,t_yRadius*2.0f));
		return 0;
	}
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		return g_DrawImage2(t_image,t_x,t_y,0.0f,1.0f,1.0f,t_frame);
	}
	// the rotation is in degrees, counterclockwise on the screen; the colour tints the image
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		BufferedImage t_src=t_image.m_frames[t_frame];
		if(g_red<255.0f || g_green<255.0f || g_blue<255.0f){
			t_src=new RescaleOp(new float[]{g_red/255.0f,g_green/255.0f,g_blue/255.0f,1.0f},new float[4],null).filter(t_src,null);
		}
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-t_rotation*bb_std_lang.D2R);
		t_at.scale(t_scaleX,t_scaleY);
		t_at.translate(-t_image.m_handleX,-t_image.m_handleY);
		g_gfx.drawImage(t_src,t_at,null);
		return 0;
	}
	// gives back the ARGB of what was drawn; a pitch of 0 is the width
	public static int g_ReadPixels(int[] t_pixels,int t_x,int t_y,int t_width,int t_height,int t_offset,int t_pitch){
		g_screen.getRGB(t_x,t_y,t_width,t_height,t_pixels,t_offset,t_pitch==0?t_width:t_pitch);
		return 0;
	}
}
