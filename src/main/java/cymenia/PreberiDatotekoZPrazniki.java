/*
 * Loads holiday records from Prazniki.txt in the working directory into a table of string rows
 * {day, month, year, je/ni}, and answers whether a chosen date is one of them. The loader reads
 * the file twice: first to count lines so the table can be sized, then to split each line of the
 * form dd.mm.yyyy;xx and validate its parts. On any failure it shows a warning window and returns
 * a one-row fallback table instead of the one it built. The lookup method takes such a table
 * together with a zero-based month, as supplied by calendar code.
 */
package cymenia;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class PreberiDatotekoZPrazniki
{
    // metoda preveri, če je izbrani dan praznik ( glede na izbrani mesec in leto, ter tabelo praznikov )
    public static boolean aliJeIzbraniDatumPraznik( String izbraniDan, int izbraniMesec, int izbranoLeto, String[][] tabelaPraznikov)
    {        
        // These starting values are replaced on every loop pass before use; with an empty table
        // the loop never runs and false is returned.
        int mesecIzTabele = 1;
        int letoIzTabele = 1;
        int danIzTabele = 1;
       
	izbraniMesec++ ; // izbrani mesec je podan od 0 naprej, v tabeli pa od 1 naprej
        // The day is parsed once as a number, so a non-numeric day throws NumberFormatException to
        // the caller, and a table entry "05" matches an argument "5".
        int izbraniDanStevilo = Integer.parseInt(izbraniDan);
        
        // iz vsake vrstice tabele praznikov je potrebno "ločiti" dan, mesec, leto, in indikator ponavljajočega praznika
        // to potem primerjaš s podatki ki te zanimajo, in posledično ugotoviš ali je izbrani datum praznik ali ne
        for (int i=0; i < tabelaPraznikov.length ; i++) 
        {
            // Every row must hold four entries with numeric day, month and year strings, as the
            // loader below produces; otherwise parsing throws here.
            danIzTabele = Integer.parseInt(tabelaPraznikov[i][0]);
            mesecIzTabele = Integer.parseInt(tabelaPraznikov[i][1]);
            letoIzTabele = Integer.parseInt(tabelaPraznikov[i][2]);
                            
            // Flag "je" marks a holiday that repeats every year, so only day and month are
            // compared; e.g. row {25,12,2008,je} matches 25 December of any year once izbraniMesec
            // 11 has become 12.
            if( ( tabelaPraznikov[i][3].equals("je") ) && (danIzTabele == izbraniDanStevilo) && (mesecIzTabele == izbraniMesec ))
                return true;
            // Flag "ni" marks a one-off holiday, so the year must match as well; the same row with
            // "ni" matches only 25.12.2008. The first matching row ends the search.
            if( ( tabelaPraznikov[i][3].equals("ni")) && (danIzTabele == izbraniDanStevilo) && (mesecIzTabele == izbraniMesec ) && (letoIzTabele == izbranoLeto ))
                return true;            
        }
        
	// če izbrani datum ni praznik potem vrnemo false
	return false;
	
    }//end metode

    
    
	
	// ta metoda s pomočjo ene od metod v razredu UpravljajDatume preveri ali je datum zapisan v datoteki smiseln
	// če sta datuma ustrezna potem vrne tabelo praznikov, sicer tabelo s privzetimi vrednostmi
	
	public static String[][] preveriPravilnostFormataPraznikaInZgradiTabeloPraznikov()
	
	{
		// An instance is needed because the date range check used below is not static.
		UpravljajDatume ud = new UpravljajDatume();
		String[][] tabelaPraznikov=null;
		// Returned on every failure path in place of the table being built; its single row is a
		// one-off holiday on 1 January of year 0.
		String[][] tabelaPraznikovObProzenjuIzjeme = new String[1][4];
			tabelaPraznikovObProzenjuIzjeme[0][0] = "01"; // dan
			tabelaPraznikovObProzenjuIzjeme[0][1] = "01"; //mesec
			tabelaPraznikovObProzenjuIzjeme[0][2] = "0"; //leto
			tabelaPraznikovObProzenjuIzjeme[0][3] = "ni"; //pon-je
		
		// Each problem found overwrites these texts, so the final window shows only the last one;
		// opozorilo3 stays empty unless the outer catch runs.
		String opozorilo1="";
		String opozorilo2="";
		String opozorilo3="";
	
		// Records format problems that do not stop reading, so every line is still checked and
		// reported on standard error before the fallback is returned at the end.
		boolean napaka=false;
		BufferedReader br = null;
	
		try
		{
			br = new BufferedReader(new FileReader("Prazniki.txt"));

                        String vrstica="";
                        String dan = "01";
                        String mesec = "01";
                        String leto = "2008";
                        String ponavljajocPraznik = "je";
			int danStevilo = 1;
			int mesecStevilo = 1;
			int letoStevilo = 1;
			
			int pozicijaPodpicja=10;
			int dolzinaPraznika = 12;
			
			// int za štetje vrstic - da vemo kolikšna mora biti tabela praznikov
			int stevecVrstic=0;
			
			
			// The first pass only counts lines, empty ones included, to size the table; an empty
			// file yields a zero-row table, which is returned when nothing else fails.
			while ((vrstica = br.readLine()) != null)
			{
				stevecVrstic++;
			}
			tabelaPraznikov = new String[stevecVrstic][4];
			br.close();
			
			
			// zdaj ko poznamo velikost tabele še enkrat odprimo datoteko ( smo jo zaprli )
			// in napolnimo tabelo
			br = new BufferedReader(new FileReader("Prazniki.txt"));
			
			// The counter is reused as the index of the next row to fill and advances only after a
			// line has been fully split.
			stevecVrstic=0;
			while ((vrstica = br.readLine()) != null) 
			{
                            try
                            {
                                    // pridobivanje pozicije separatorja dan-mesec-leto-je/ni
                                    int separatorDan = 0;
                                    int separatorMesec = 0;
                                    // A line without '.' gives -1 here, so the substring below
                                    // throws StringIndexOutOfBoundsException, which is not a
                                    // NumberFormatException and therefore ends in the outer catch.
                                    separatorDan = vrstica.indexOf('.');

                                    // pridobivanje dneva
                                    dan = vrstica.substring(0, separatorDan);
				
                                    // Parsing comes before the length check, so a non-numeric day
                                    // goes straight to the NumberFormatException handler, while
                                    // "5" parses and is then flagged for its length.
                                    danStevilo = Integer.parseInt(dan);                                                                              
					
                                    // if-stavek ki preveri, ali število dni ustreza samo dvema mestoma
                                    if  (!(dan.length() ==2 ))
                                    {
                                            opozorilo1 = "PROBLEM JE V ZAPISU DNEVA PRAZNIKA";
                                            opozorilo2 = "POPRAVITE DATOTEKO S PRAZIKI SKLADNO S FORMATOM dd.mm.yyyy;xx ";
                                            napaka=true;
                                            System.err.println("PROBLEM JE V ZAPISU DNEVA PRAZNIKA");
                                            System.err.println("POPRAVITE DATOTEKO S PRAZIKI SKLADNO S FORMATOM dd.mm.yyyy;xx ");
                                    }
                                    // pridobi pozicijo separatorja pred letom
                                    separatorMesec = vrstica.indexOf('.', separatorDan+1);
                
                                    // pridobivanje meseca
                                    mesec = vrstica.substring(separatorDan+1,separatorMesec);									
                                    // Same order as for the day; e.g. "25.1.2008;je" gives mesec
                                    // "1", which parses and is then flagged.
                                    mesecStevilo = Integer.parseInt(mesec);
                                    if  (!(mesec.length() ==2 ))
                                    {
                                            opozorilo1= "PROBLEM JE V ZAPISU MESECU PRAZNIKA ";
                                            opozorilo2= "POPRAVITE DATOTEKO S PRAZIKI SKLADNO S FORMATOM dd.mm.yyyy;xx ";
                                            napaka = true;
                                            System.err.println("PROBLEM JE V ZAPISU MESECA PRAZNIKA");
                                            System.err.println("POPRAVITE DATOTEKO S PRAZIKI SKLADNO S FORMATOM dd.mm.yyyy;xx ");
                                    }
                                    // pridobivanje pozicije podpicja in dolžine vrstice ( za pridobivanje leta, te vrstice so namreč različnih dolžin)
                                    pozicijaPodpicja=vrstica.indexOf(';');
                                    // The flag runs from after ';' to the end of the line; e.g.
                                    // for "25.12.2008;je" the dots are at 2 and 5 and ';' at 10,
                                    // so leto is substring(6,10) = "2008" and the flag is
                                    // substring(11,13) = "je".
                                    dolzinaPraznika = vrstica.length();

                                    // pridobivanje leta
                                    leto = vrstica.substring(separatorMesec+1,pozicijaPodpicja);
                                    letoStevilo = Integer.parseInt(leto);
                                    
                                    // pridobivanje ali se ta praznik ponavlja vsako leto, ali ne
                                    ponavljajocPraznik = vrstica.substring(pozicijaPodpicja+1,dolzinaPraznika);

                                    // if-stavek, ki preveri ali ima indikator ponavljajočega praznika smiselno stanje
                                    if (!(ponavljajocPraznik.equals("je")) && !(ponavljajocPraznik.equals("ni")))
                                    {
                                        // Any other text, including trailing spaces or capitals,
                                        // is flagged here, but the line is still stored so the row
                                        // index stays in step with the lines.
                                        opozorilo1 = "OZNAKA PONAVLJAJOCEGA PRAZNIKA IMA LAHKO SAMO DVE STANJI {je,ni}";
                                        opozorilo2= "POPRAVITE DATOTEKO S PRAZIKI SKLADNO S FORMATOM dd.mm.yyyy;xx ";
                                        napaka = true;
                                        System.err.println("OZNAKA PONAVLJAJOCEGA PRAZNIKA IMA LAHKO SAMO DVE STANJI {je,ni}");
                                        System.err.println("POPRAVITE DATOTEKO S PRAZIKI SKLADNO S FORMATOM dd.mm.yyyy;xx ");
                                    }
    					
 
				
                                    //napolni tabelo
                                    tabelaPraznikov[stevecVrstic][0] = dan;                                        
                                    // Rows are stored even after a problem was flagged; the check
                                    // at the end then returns the fallback table in their place.
                                    tabelaPraznikov[stevecVrstic][1] = mesec;  
                                    tabelaPraznikov[stevecVrstic][2] = leto;                                            
                                    tabelaPraznikov[stevecVrstic][3] = ponavljajocPraznik;
				
                                    stevecVrstic++;
                            }//konec trya
                            
                            // lovi se, ko niza ni mogoče pretvoriti v število - metoda takoj vrne tabelo s privzetimi vrednostmi
                            catch(NumberFormatException e)
                                                {
                                                    // Unlike the length problems, a non-numeric field
                                                    // shows its window here and skips all remaining
                                                    // lines.
                                                    opozorilo1 = "VPISITE SAMO STEVILA skladno s formatom dd.mm.yyyy;xx !";                                        
                                                    opozorilo2 ="";

                                                    new OpozorilnoOknoKiZakljuciIzvajanjeAplikacije(opozorilo1,opozorilo2).setVisible(true);
                                                    System.err.println("VPISITE SAMO STEVILA skladno s formatom dd.mm.yyyy;xx !");
                                                    return tabelaPraznikovObProzenjuIzjeme;
                                                }
                            
                            // preveri, če je dan, mesec, leto smiseln
                                    if (!( ud.aliSoDneviInMeseciUstrezneVelikosi(danStevilo, mesecStevilo , letoStevilo)))
                                        {
                                                // This check runs after the try with the numbers
                                                // just parsed for this line, because every parse
                                                // failure has already returned; e.g. 31.04.2008
                                                // fails since April has 30 days.
                                                opozorilo1 = "VPISITE SMISELEN DATUM PRAZNIKA !   -   "+dan+"."+mesec+"."+leto;
                                                opozorilo2="";
                                                napaka=true;
                                                System.err.println("VPISITE SMISELEN DATUM PRAZNIKA !   -   "+dan+"."+mesec+"."+leto);
                                        }
			}
		}
		
		// lovi vse izjeme - bodisi, da datoteke sploh ni, ali pa se nahaja na nepravi poti
		// metoda takoj vrne tabelo, ki vsebuje same privzete vrednosti
		catch(Exception e)
		
		{		
			// Also reached when a line lacks '.' or ';', as the resulting index errors are not
			// NumberFormatException.
			opozorilo1 = "PROGRAM JE NALETEL NA PROBLEME, KI SO POVEZANI Z DATOTEKO KI VSEBUJE PRAZNIKE";
			opozorilo2 = "PREVERITE CE DATOTEKA OBSTAJA IN JE POT DO NJE PRAVILNO DOLOCENA";
			opozorilo3 = "PREVERITE CE JE STRUKTURA DATOTEKE PRAVILNA : dd.mm.yyyy;xx";
			
			new OpozorilnoOknoKiZakljuciIzvajanjeAplikacije(opozorilo1,opozorilo2,opozorilo3).setVisible(true);		
			System.err.println("PROGRAM JE NALETEL NA PROBLEME, KI SO POVEZANI Z DATOTEKO KI VSEBUJE PRAZNIKE");
			System.err.println("PREVERITE CE DATOTEKA OBSTAJA IN JE POT DO NJE PRAVILNO DOLOCENA");
			System.err.println("PREVERITE CE JE STRUKTURA DATOTEKE PRAVILNA");
	
			return tabelaPraznikovObProzenjuIzjeme;
		}
		// bralnik datoteke zapremo ob vsakem izhodu iz branja, tudi ob napaki
		finally
		{
			try
			{
				if (br != null)
					br.close();
			}
			catch(IOException e)
			{
			}
		}
		// Reached only when every line parsed; any recorded problem replaces the built table with
		// the fallback after showing the last collected messages.
		if (napaka==true)
		{
			new OpozorilnoOknoKiZakljuciIzvajanjeAplikacije(opozorilo1,opozorilo2,opozorilo3).setVisible(true);
			return tabelaPraznikovObProzenjuIzjeme;			
		}
		// The table holds one row per file line, in file order.
		return tabelaPraznikov;
	}
	
	
}// konec razreda
