/*
 * A strip of 16 colour swatches on an AWT canvas; the mode picks which 16-entry palette is shown.
 * Each swatch shows a palette colour in its top half and a muted copy of that colour in its bottom
 * half. The constructor builds the generated ramps first and then their muted copies, which are
 * derived from them. ripaint switches the mode and redraws. A mouse press on a swatch stores the
 * matching colour, full or muted by click height, in curColor and repaints the owning applet.
 */
import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Rectangle;

class anfypaintd extends Canvas{
	
	private final static Color Colore_limetta=new Color(120,220, 80);
	private final static Color Colore_lilla=new Color(170,  0,200);
	private final static Color Colore_blu=new Color(100,100,200);
    private final static Color Colore_verde=new Color(20,200,80);
	private final static Color Colore_celeste=new Color(120,170,220);
	private final static Color Colore_rosa=new Color(170,100,100);
	
	  /**
	   * Fixed palette for mode 1. Its length (16) sets the swatch count in paint, handleEvent and
	   * the canvas width, so every other palette must also hold at least 16 entries.
	   */
	  final static Color Colori1[]={
		  Color.black,
		  Color.gray,
		  Color.lightGray,
		  Color.white,
		  Colore_celeste,
		  Color.cyan,
		  Color.blue,
		  Colore_lilla,
		  Colore_rosa, 
		  Color.red,
		  Color.orange,
		  Color.yellow,
		  Color.pink,
		  Color.green,
		  Colore_limetta,
		  Colore_verde
		  };

	/**
	 * Ramps for modes 2 to 16, filled by creacolori. Most run from a light tint at index 0 through
	 * a full colour at index 6 toward dark at index 15.
	 */
	Color gray[]=new Color[16];
	Color red[]=new Color[16];
	Color orange[]=new Color[16];
	Color green3[]=new Color[16];
	Color yellow[]=new Color[16];
	Color cyan2[]=new Color[16];
	Color green[]=new Color[16];
	Color cyan[]=new Color[16];
	Color green2[]=new Color[16];
	Color cyan3[]=new Color[16];
	Color blue[]=new Color[16];
	Color blue2[]=new Color[16];
	Color magenta2[]=new Color[16];
	Color magenta3[]=new Color[16];
	Color rose[]=new Color[16];

	/* desaturated versions of the palettes above */
	Color colorib[]=new Color[16];
	Color graybr[]=new Color[16];
	Color redbr[]=new Color[16];
	Color orangebr[]=new Color[16];
	Color green3br[]=new Color[16];
	Color yellowbr[]=new Color[16];
	Color cyan2br[]=new Color[16];
	Color greenbr[]=new Color[16];
	Color cyanbr[]=new Color[16];
	Color green2br[]=new Color[16];
	Color cyan3br[]=new Color[16];
	Color bluebr[]=new Color[16];
	Color blue2br[]=new Color[16];
	Color magenta2br[]=new Color[16];
	Color magenta3br[]=new Color[16];
	Color rosebr[]=new Color[16];

	  /**
	   * Mode 1 shows Colori1; modes 2 to 16 follow the order of the switch cases. Any other value
	   * leaves the switches in paint and handleEvent without a branch.
	   */
	  int modo=1;
	/**
	 * Starts as the constructor's colour, which need not be in any palette, and changes only on a
	 * swatch click.
	 */
	Color curColor;
	int swatchWidth,swatchHeight,gap;
	Applet app;
	
	 /**
	  * creacoloriB must run after creacolori, because it reads the ramps creacolori builds and
	  * would otherwise pass nulls to desaturate.
	  */
	 public anfypaintd(int swatchHeight, int swatchWidth, int gap,Applet app,Color c1) {
		curColor=c1;
		this.app=app;
		creacolori();
		creacoloriB();
		setBackground(Color.lightGray);
		this.swatchHeight=swatchHeight;
		this.swatchWidth=swatchWidth;
		this.gap=gap;
		// Width fits 16 swatch-plus-gap slots after a 3-pixel left margin. For example,
		// swatchWidth 10 and gap 2 give 12*16+3 = 195.
		resize( (swatchWidth+gap)*Colori1.length +3 ,swatchHeight);
    }
	
	
	
	public final Color curColor()
     {         
	      return(curColor);
     }
	
	   /**
	    * Only stores the mode and repaints; curColor keeps its value even if it came from another
	    * palette.
	    */
	   public final void ripaint(int mod)
    {
    	modo=mod;
    	repaint();
    }
   
   /**
    * For each swatch, first fills the whole rectangle with the muted colour. It then overdraws the
    * top swatchHeight/2 rows with the full colour, so only the lower part stays muted.
    */
   public final void paint(Graphics g)
   {
    super.paint(g);
    int x,y;

    for(y=0;y<Colori1.length;y++)
    	{
    	switch(modo)
         {
         case 1:
             g.setColor(colorib[y]);
             break;
         case 2:
             g.setColor(graybr[y]);
             break;
         case 3:
        	 g.setColor(redbr[y]);
             break;
         case 4:
    	     g.setColor(orangebr[y]);
    	 	 break;
         case 5:
             g.setColor(green3br[y]);
             break;
         case 6:
             g.setColor(yellowbr[y]);
             break;
         case 7:
             g.setColor(cyan2br[y]);
             break;
         case 8:
        	   g.setColor(greenbr[y]);
        	   break;
         case 9:
        	  g.setColor(cyanbr[y]);
        	  break;
         case 10:
             g.setColor(green2br[y]);
       	     break;
         case 11:
             g.setColor(cyan3br[y]);
             break;
         case 12:
        	 g.setColor(bluebr[y]);
             break;
         case 13:
        	 g.setColor(blue2br[y]);
        	 break;
         case 14:
        	 g.setColor(magenta2br[y]);
        	 break;
         case 15:
        	 g.setColor(magenta3br[y]);
        	 break;
         case 16:
        	 g.setColor(rosebr[y]);
        	 break;
         // With an unknown mode no colour is set, so the fill uses whatever colour the Graphics
         // already holds.
         default:
    	  	}
           // Same x formula as the hit test in handleEvent, so a drawn swatch and its clickable
           // area line up horizontally.
           x=3+y*(swatchWidth+gap);
    	   g.fillRect(x,1,swatchWidth,swatchHeight);
    	switch(modo)
         {
         case 1:
             g.setColor(Colori1[y]);
             break;
         case 2:
             g.setColor(gray[y]);
             break;
         case 3:
        	 g.setColor(red[y]);
             break;
         case 4:
    	     g.setColor(orange[y]);
    	 	 break;
         case 5:
             g.setColor(green3[y]);
             break;
         case 6:
             g.setColor(yellow[y]);
             break;
         case 7:
             g.setColor(cyan2[y]);
             break;
         case 8:
        	   g.setColor(green[y]);
        	   break;
         case 9:
        	  g.setColor(cyan[y]);
        	  break;
         case 10:
             g.setColor(green2[y]);
       	     break;
         case 11:
             g.setColor(cyan3[y]);
             break;
         case 12:
        	 g.setColor(blue[y]);
             break;
         case 13:
        	 g.setColor(blue2[y]);
        	 break;
         case 14:
        	 g.setColor(magenta2[y]);
        	 break;
         case 15:
        	 g.setColor(magenta3[y]);
        	 break;
         case 16:
        	 g.setColor(rose[y]);
        	 break;
         default:
    	    	}
           x=3+y*(swatchWidth+gap);
    	   // Integer halving. With swatchHeight 15 the full colour covers rows 1 to 7, which
    	   // matches the y<8 split in handleEvent.
    	   g.fillRect(x,1,swatchWidth,swatchHeight/2);
    	}
    }
  
   /**
    * Builds each ramp from piecewise-linear channels split at index 6. Some loops then scale or
    * swap channels when building the Color.
    */
   public final void creacolori()
 	{
	  int d1,d2,d3;
	  int i1;

		// Steps down by 15: index 0 is 255 and index 14 is 45. Index 15 is set to black
		// separately.
		for(i1=0;i1<15;i1++)
		 {
	      d1=255-i1*15;
		  gray[i1]=new Color(d1,d1,d1);
		 }
		gray[15]=new Color(0,0,0);
	    for(i1=0;i1<16;i1++)
	    {
	      if (i1>5)
	    	 {
	    	  d1=255-(i1-6)*22;d2=0;d3=0;}
	      else
	    	{d1=255;d2=120-i1*20;d3=120-i1*20;}
	      // Index 0 gives (255,120*1.5,120*1.4) = (255,180,168). Index 6 gives pure (255,0,0), and
	      // index 15 gives (57,0,0).
	      red[i1]=new Color(d1,(int) (d2*1.5),(int) (d3*1.4));
	   } 
	  for(i1=0;i1<16;i1++)
	  {
	    if (i1>5)
	    	{
	    	d1=255-(i1-6)*20;d2=127-(i1-6)*11;d3=0;}
	    else
	    	{
	    	d1=255;d2=200-i1*14;d3=i1*2;
	    	}
	      // Dividing keeps values in range. Index 0 gives (212,181,0) and index 15 gives
	      // (62,25,0).
	      orange[i1]=new Color((int) (d1/1.2),(int) (d2/1.1),d3);
	  }
	  for(i1=0;i1<16;i1++)
		 {
		 	if (i1>5)
		    	{d1=0;d2=255-(i1-6)*20;d3=175-(i1-6)*12;}
		 	else
		 	{ d1=120-i1*20;d2=255;d3=205-i1*6; }
	   	    // Channels are passed as (d2,d3,d1/1.2), not d1 first. Index 0 gives (255,205,100) and
	   	    // index 15 gives (75,67,0).
	   	    green3[i1]=new Color(d2,d3,(int) (d1/1.2));
		 }
	  for(i1=0;i1<16;i1++)
	   {
	      if (i1>5)
	    	 {
	    	  d1=255-(i1-6)*22;d2=255-(i1-6)*22;d3=0;}
	      else
	    	{d1=255;d2=255;d3=180-i1*30;}
	      // From (255,255,180) the blue drops by 30 per step to 30 at index 5. From index 6 red
	      // and green fall together: 255 at 6, 57 at 15.
	      yellow[i1]=new Color(d1,d2,d3);
	   }
	  for(i1=0;i1<16;i1++)
	   {
	      if (i1>5)
	    	 {
	    	  d1=255-(i1-6)*22;d2=0;d3=0;}
	      else
	    	{d1=255;d2=120-i1*20;d3=120-i1*20;}
	      // Reuses the red ramp's numbers with red scaled by 1/1.5. Index 0 gives (170,255,120)
	      // and index 15 gives (38,57,0).
	      cyan2[i1]=new Color((int) (d1/1.5),d1,d2);
	   } 
	  for(i1=0;i1<16;i1++)
		 {
		 	if (i1>5)
		    	{d1=0;d2=255-(i1-6)*20;d3=0;}
		 	else
		 	{ d1=180-i1*30;d2=255;d3=180-i1*30; }
	   	    green[i1]=new Color(d1,d2,d3);
		 }
	  for(i1=0;i1<16;i1++)
		 {
		 	if (i1>5)
		    	{d1=0;d2=255-(i1-6)*20;d3=175-(i1-6)*10;}
		 	else
		 	{ d1=120-i1*20;d2=255;d3=205-i1*6; }
	   	    // Index 0 gives (120,255,205), index 6 gives (0,255,175) and index 15 gives (0,75,85).
	   	    cyan[i1]=new Color(d1,d2,d3);
		 }
	  
	  for(i1=0;i1<16;i1++)
		 {
		 	if (i1>5)
		    	{d1=0;d2=255-(i1-6)*18;d3=255-(i1-6)*18;}
		 	else
		 	{ d1=180-i1*30;d2=255;d3=255; }
	   	    // Index 0 gives (180,255,255), and index 15 gives (0,93,93) after 9 steps of 18.
	   	    green2[i1]=new Color(d1,d2,d3);
		 }
	  for(i1=0;i1<16;i1++)
		 {
		 	if (i1>5)
		    	{d1=175-(i1-6)*13;d2=175-(i1-6)*13;d3=255-(i1-6)*16;}
		 	else
		 	{ d1=241-i1*14;d2=241-i1*14;d3=255; }
	   	    // Index 0 gives (209,209,255) after dividing by 1.15, and index 15 gives (50,50,111).
	   	    cyan3[i1]=new Color((int) (d1/1.15),(int) (d2/1.15),d3);
		 }
	//          Blues and violets
	  for(i1=0;i1<16;i1++)
	     {
	     	 if (i1>5)
	       	    	{d1=0;d2=0;d3=255-(i1-6)*20;}
	     	 else
	     	 {
	     	  d1=120-i1*20;d2=120-i1*20;d3=255;}
	          // Index 0 gives (168,180,255) and index 15 gives (0,0,75).
	          blue[i1]=new Color((int) (d1*1.4),(int) (d2*1.5),d3);
	        
	     }
	  for(i1=0;i1<16;i1++)
	  {
	    	 if (i1>5)
	      	    	{d1=175-(i1-6)*15;d2=0;d3=255-(i1-6)*20;}
	       else
	       {
	     	 d1=205-i1*6;d2=180-i1*30;d3=255;}
	      // Index 0 gives (205,180,255) and index 15 gives (40,0,75).
	      blue2[i1]=new Color(d1,d2,d3);
	        
	  }
	  for(i1=0;i1<16;i1++)
	  {
	    	 if (i1>5)
	      	    	{d1=255-(i1-6)*22;d2=0;d3=255-(i1-6)*20;}
	       else
	       {
	     	 d1=255;d2=180-i1*30;d3=255;}
	      // Index 0 gives (255,180,255) and index 15 gives (57,0,75).
	      magenta2[i1]=new Color(d1,d2,d3);
	  }
	  for(i1=0;i1<16;i1++)
	  {  	 if (i1>5)
	      	    	{d1=255-(i1-6)*17;d2=175-(i1-6)*10;d3=175-(i1-6)*10;}
	       else
	       {
	     	 d1=255;d2=240-i1*13;d3=240-i1*13;}
	      // Index 0 gives (255,171,240) and index 15 gives (102,60,85).
	      magenta3[i1]=new Color(d1,(int) (d2/1.4),d3);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	 if (i1>5)
	      	 {d1=255-(i1-6)*17;d2=175-(i1-6)*10;d3=175-(i1-6)*10;}
	       else
	       {
	     	 d1=255;d2=240-i1*13;d3=240-i1*13;}
	      // Same numbers as magenta3, but only blue is scaled: index 0 gives (255,240,218) and
	      // index 15 gives (102,85,77).
	      rose[i1]=new Color(d1,d2,(int) (d3/1.1));      
	  }

	}  
   /**
    * Fills each muted array index by index from its matching palette, including the fixed Colori1.
    */
   public final void creacoloriB()
	{
	  int i1;

	  for(i1=0;i1<16;i1++)
	  {  	   colorib[i1]=desaturate(Colori1[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   graybr[i1]=desaturate(gray[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   redbr[i1]=desaturate(red[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   orangebr[i1]=desaturate(orange[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   green3br[i1]=desaturate(green3[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   yellowbr[i1]=desaturate(yellow[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   cyan2br[i1]=desaturate(cyan2[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   greenbr[i1]=desaturate(green[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   cyanbr[i1]=desaturate(cyan[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   green2br[i1]=desaturate(green2[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   cyan3br[i1]=desaturate(cyan3[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   bluebr[i1]=desaturate(blue[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   blue2br[i1]=desaturate(blue2[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   magenta2br[i1]=desaturate(magenta2[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   magenta3br[i1]=desaturate(magenta3[i1]);      
	  }
	  for(i1=0;i1<16;i1++)
	  {  	   rosebr[i1]=desaturate(rose[i1]);      
	  }

	}
   
	  /**
	   * Keeps the hue, multiplies saturation by 0.35 and brightness by 0.92. Pure red (hue 0,
	   * saturation 1, brightness 1) becomes roughly (235,153,153). Black stays black, and white
	   * becomes a grey near 235.
	   */
	  public final Color desaturate(Color in)
	  {
	     float[] hsb = new float[3];
	     Color.RGBtoHSB(in.getRed(), in.getGreen(), 
	                        in.getBlue(), hsb);
	     return Color.getHSBColor(hsb[0], hsb[1]*0.35f,hsb[2]*0.92f);
	  } 
   /**
    * Only mouse presses are handled; every event is still passed on to the superclass and its
    * result returned.
    */
   public boolean handleEvent(Event evt)
   {
   int i,x1;
   
    if (evt.id == Event.MOUSE_DOWN)
	{
         // One rectangle is reused for all swatches, with only x changing. Its height is
         // swatchHeight from y 0, while paint draws from y 1.
         Rectangle r=new Rectangle(0,0,swatchWidth,swatchHeight);

         for(i=0;i<Colori1.length;i++)
          {
            x1=3+i*(swatchWidth+gap);
            r.x=x1;
            // inside is true for x from r.x up to r.x+swatchWidth-1. With width 10 and gap 2,
            // swatch 2 covers x 27 to 36, and a click at 37 or 38 falls in the gap and selects
            // nothing.
            if (r.inside(evt.x,evt.y)) 
              {
            	  // The split height is a fixed 8 pixels and does not depend on swatchHeight.
            	  // Clicks above it take the full colour, the rest take the muted copy.
            	  if(evt.y<8)
            	  {
            	 switch(modo)
        	        {
        	        case 1:
        	          curColor=Colori1[i];  break;
                	case 2:
               	      curColor=gray[i];  break;
               	    case 3:
                   	      curColor=red[i];  break;
                   	case 4:
                   	      curColor=orange[i];  break;
                   	case 5:
                   	      curColor=green3[i];  break;
                   	case 6:
            	          curColor=yellow[i]; break;
            	        case 7:
            	          curColor=cyan2[i]; break;
                   	    case 8:
                   	      curColor=green[i]; break; 
                   	    case 9:
                   	      curColor=cyan[i]; break;
                   	    case 10:
                   	      curColor=green2[i]; break;  
                   	    case 11:
                   	      curColor=cyan3[i]; break;
                   	    case 12:
             	          curColor=blue[i]; break;
            	        case 13:
            	          curColor=blue2[i]; break;
            	        case 14:
              	          curColor=magenta2[i]; break;
            	        case 15:
            	          curColor=magenta3[i];  break;
                   	    case 16:
            	          curColor=rose[i];  break; 
            	        // An unknown mode leaves curColor as it was, but the applet is still
            	        // repainted below.
            	        default:
            	        
            	        }
            	  }
              else
              {
            	 switch(modo)
            	        { 
            	        case 1:
            	          curColor=colorib[i];  break;
                   		case 2:
                   		  curColor=graybr[i];  break;
                   		case 3:
                   		  curColor=redbr[i];  break;
                   		case 4:
                    	  curColor=orangebr[i];  break;
                    	case 5:
                    	  curColor=green3br[i];  break;
                    	case 6:
                    	  curColor=yellowbr[i]; break;
                    	case 7:
            	          curColor=cyan2br[i]; break;
            	        case 8:
            	          curColor=greenbr[i]; break;
            	        case 9:
            	          curColor=cyanbr[i]; break;
            	        case 10:
            	          curColor=green2br[i]; break;
            	        case 11:
            	          curColor=cyan3br[i]; break;
            	        case 12:
            	          curColor=bluebr[i]; break;
            	        case 13:
            	          curColor=blue2br[i]; break;
            	        case 14:
            	          curColor=magenta2br[i]; break;
            	        case 15:
            	          curColor=magenta3br[i]; break;
            	        case 16:
            	          curColor=rosebr[i]; break;  
            	        default:
            	 	 	  }
            	  }
             // Repaints the owning applet, not just this canvas, after any hit on a swatch.
             app.repaint();
              } 
        }
      return( super.handleEvent(evt) );
  }
 return( super.handleEvent(evt) );
 }
   
}
