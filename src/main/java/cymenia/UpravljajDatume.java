/*
 * Works out month layouts and checks dates with java.util.Calendar. vrniTabeloKoledarja builds a
 * 7x7 grid of day numbers for a zero-based month, using vrniPrviDanMesecaInSteviloDniVMesecu for
 * the weekday of the 1st and the month length. preveriPravilenZapisDatuma splits a dd.mm.yyyy
 * string and hands its numbers to aliSoDneviInMeseciUstrezneVelikosi, which the holiday loader
 * also calls with a one-based month. posodobijTextField2 rebuilds a dd.mm.yyyy string for a newly
 * chosen month and year.
 */
package cymenia;

import java.util.Calendar;

public class UpravljajDatume
{
	// metoda pridobi prviDanVMesecu in steviloDni v mesecu ( za izbrani mesec in leto )
	
        //---------------------------
	// tabela bo v 0 vracala prviDanVMesecu, v 1 pa stevilo dni v mesecu
        //---------------------------
		
	public static String[] vrniPrviDanMesecaInSteviloDniVMesecu(int mesec , int leto)
	{
		// deklaracija spremenljivk
		Calendar koledar = Calendar.getInstance();
		String[] tabelaPrviDanInSteviloDni = new String[2];
		
		String razberiPrviDanVMesecu = "";
		String izbraniDatum="";
			
			
		
		// nastavi mesec in leto po koledarju, ki prejme mesec in leto iz argumenta metode
		koledar.set(Calendar.MONTH , mesec);
		// The month here is zero-based as Calendar expects, e.g. 0 for January; the calendar
		// starts at the current time and only year, month and day are replaced.
		koledar.set(Calendar.YEAR , leto);
		int steviloDniVMesecu;		
		// nastavi datum na prvi dan v izbranem mesecu
                koledar.set(Calendar.DAY_OF_MONTH, koledar.getActualMinimum(Calendar.DAY_OF_MONTH));
		// dobi stevilo dni v izbranem mesecu
		steviloDniVMesecu = koledar.getActualMaximum(Calendar.DAY_OF_MONTH);

		// koledar kaže na prvi dan meseca, zato s substringom odrezemo kratico, ki predstavlja prviDanVMesecu
		izbraniDatum = koledar.getTime().toString();
		// Date.toString starts with the English three-letter weekday, e.g. "Tue", which must equal
		// one of the headers written into row 0 of the grid in vrniTabeloKoledarja.
		razberiPrviDanVMesecu = izbraniDatum.substring(0, 3);
		
		tabelaPrviDanInSteviloDni[0] = razberiPrviDanVMesecu;
		// Both values are returned as strings, so callers parse index 1 back to an int.
		tabelaPrviDanInSteviloDni[1] = Integer.toString(steviloDniVMesecu);
		
		return tabelaPrviDanInSteviloDni;
	}

	
	
        // metoda vrne tabelo ki pa bo vsebovala vse dneve ( koledar ) za izbrani mesec in leto
	public static String[][] vrniTabeloKoledarja(int mesec, int leto)
	{
		// deklaracija spremenljivk
		String[] tabelaPrviDanInSteviloDni = new String[2];
		// Row 0 holds weekday headers and rows 1 to 6 hold day numbers with Monday first; cells
		// not reached stay null.
		String[][] koledarVTabeli = new String[7][7];
	
		// z lokalno tabelo poberemo prviDanVMesecu in število dni v izbranem mesecu
		tabelaPrviDanInSteviloDni = vrniPrviDanMesecaInSteviloDniVMesecu(mesec , leto);

                //pretvorba v int
		int steviloDniVMesecu = Integer.parseInt(tabelaPrviDanInSteviloDni[1]);
			

		// oznaka prvega dneva v izbranem mesecu
		String prviDan = tabelaPrviDanInSteviloDni[0];
		
		// v prvo vrstico tabele shranimo kratice dni
		koledarVTabeli[0][0] = "Mon";
		// The headers must match the Date.toString abbreviations exactly, because the search loop
		// below stops only when it finds prviDan among them.
		koledarVTabeli[0][1] = "Tue";
		koledarVTabeli[0][2] = "Wed";
		koledarVTabeli[0][3] = "Thu";
		koledarVTabeli[0][4] = "Fri";
		koledarVTabeli[0][5] = "Sat";
		koledarVTabeli[0][6] = "Sun";

		// že kar tu lahko deklariramo števec, ki šteje dneve
		int stevecDni=1;
		// spremenljivka, ki hrani pozicijo stolpca prvega dneva v mesecu
		int stevec;
		
                // poišče stolpec, v katerem je prvi dan meseca
		for (stevec = 0;  (koledarVTabeli[0][stevec].equals(prviDan)) != true; stevec++)
		{
			// v stevec pridobimo pozicijo stolpca kjer se nahaja "pravi dan"
		}
		// od mesta, kjer je ta "pravi dan", napolnimo prvo vrstico z dnevi
		for (int i= stevec; i < koledarVTabeli.length;i++)	
		{
			// The first week is filled from the column of the 1st up to column 6; e.g. a month
			// starting on "Wed" gives stevec 2 and writes 1 to 5 into columns 2 to 6, leaving
			// columns 0 and 1 null.
			koledarVTabeli[1][i] = Integer.toString(stevecDni);
			stevecDni++;				
		}

		int i,j;
		
                // prva for-ova zanka zciklja vrstice tabele
		for (i=2; i<koledarVTabeli.length; i++)
		{
                   // s to for-ko napolnimo preostala mesta v tabeli s števili
                   for (j=0 ; j < koledarVTabeli[i].length ; j++)
			{
                        // Rows 2 to 6 continue the count week by week from where the first week
                        // stopped.
                        koledarVTabeli[i][j] =  Integer.toString(stevecDni);
			stevecDni++;
                        // ko so vsi dnevi meseca vpisani, se obe zanki zaključita
			if (stevecDni >= steviloDniVMesecu+1)
			    {
				// Setting both indices to 6 lets the loop increments carry j and then i to 7,
				// ending both loops right after the last day; e.g. a 30-day month stops once "30"
				// is written and stevecDni becomes 31.
				i=6;
				j=6;
			    }
				
				
			}
		}
			
		
		return koledarVTabeli;
	}

        //-----------------------------------------------
	// metoda preveri, ali je datum zapisan v obliki dd.mm.yyyy in ali je smiseln
	public boolean preveriPravilenZapisDatuma(String zapisDatuma)
	{

		// deklaracija spremenljivk

		String dan = "";
		String mesec = ""; // mesec
		String leto = ""; // leto
		
		int danStevilo = 0;
		int mesecStevilo = 0;
		int letoStevilo = 0;
		
		// indexOf() bo v tej spremenljivki hranil pozicijo pike pred mesecem, nato pike pred letom
		int pozicijaSeparatorja = 0;
		
	
		// preostanek niza, potem ko odrežemo že prebrani del
		String oklescenZapisDatuma = "";
		
		// The string is split at the first '.', then the remainder at its first '.', so the year
		// is everything after it; e.g. "05.11.2008" gives "05", "11" and "2008".
		pozicijaSeparatorja = zapisDatuma.indexOf('.');

		if (pozicijaSeparatorja == -1)
		{
			new OpozorilnoOkno("VPISI SEPARATOR !!!","format : dd.mm.yyyy").setVisible(true);
			System.err.println("VPISI SEPARATOR !!!");
			return false;
		}
		
		
		dan = zapisDatuma.substring(0,pozicijaSeparatorja);
		
		oklescenZapisDatuma = zapisDatuma.substring(pozicijaSeparatorja+1,zapisDatuma.length());
		
		pozicijaSeparatorja = oklescenZapisDatuma.indexOf('.');
		
		if (pozicijaSeparatorja == -1)
		{
			new OpozorilnoOkno("VPISI SEPARATOR !!!","format : dd.mm.yyyy").setVisible(true);
			System.err.println("VPISI SEPARATOR !!!");
			return false;
			
		}
		
	
		mesec = oklescenZapisDatuma.substring(0,pozicijaSeparatorja);
	
		oklescenZapisDatuma = oklescenZapisDatuma.substring(pozicijaSeparatorja+1,oklescenZapisDatuma.length());
		
		// Only day and month lengths are checked below; the year may have any number of digits,
		// e.g. "08" parses as 8.
		leto = oklescenZapisDatuma.substring(0,oklescenZapisDatuma.length());
		


                // preverimo, če so dolžine dneva in meseca skladne s pričakovanimi

			if (!(dan.length() ==2 ) || !(mesec.length() ==2))
			{	
				// Every check shows a window and returns false at the first problem found, so
				// later checks are skipped.
				new OpozorilnoOkno("VPISI PRAVILNO DOLZINO !!!","format : dd.mm.yyyy").setVisible(true);
				System.err.println("VPISI PRAVILNO DOLZINO !!!");
				return false;
			}

			else
				{ 
				// pretvorba dneva, meseca in leta v števila
				try
				{
					danStevilo = Integer.parseInt(dan);
					mesecStevilo = Integer.parseInt(mesec);
					letoStevilo = Integer.parseInt(leto);
				}
			
				catch(NumberFormatException e)
				{
					new OpozorilnoOkno("VPISI STEVILO !!!","format : dd.mm.yyyy").setVisible(true);
                                        System.err.println("VPISI STEVILO !!!");
					return false;
				}
				// preveri, ali je datum smiseln
                    if (!(aliSoDneviInMeseciUstrezneVelikosi(danStevilo, mesecStevilo, letoStevilo)))
                    {
                        // The range check receives the month as typed, one-based.
                        new OpozorilnoOkno("VPISI SMISELEN DATUM PRAZNIKA !!! "+dan+"."+mesec+"."+leto, "").setVisible(true);
                            System.err.println("VPISI SMISELEN DATUM PRAZNIKA !!! "+dan+"."+mesec+"."+leto);
                        return false;
                    }
                    return true;
                }                               
	}
	
	
	
	
	
	// metoda preveri, ali sta dan in mesec v dovoljenem obsegu za podano leto

	public boolean aliSoDneviInMeseciUstrezneVelikosi(int danStevilo , int mesecStevilo , int letoStevilo)
	{
		Calendar koledar = Calendar.getInstance();
		
		// nastavi mesec in leto za izbrani koledar
		koledar.set(Calendar.MONTH , mesecStevilo-1);
		// The calendar gets the zero-based month, while the test below checks the one-based value
		// is within 1 to 12 before trusting the computed month length.
		koledar.set(Calendar.YEAR , letoStevilo);
		
		int steviloDniVMesecu;
		koledar.set(Calendar.DAY_OF_MONTH, koledar.getActualMinimum(Calendar.DAY_OF_MONTH));		
		// E.g. 29.02.2024 gives a maximum of 29 and returns true, while 29.02.2023 gives 28 and
		// returns false.
		steviloDniVMesecu = koledar.getActualMaximum(Calendar.DAY_OF_MONTH);	
		if ((mesecStevilo>=1) && (mesecStevilo<=12) && (danStevilo>=1) && (danStevilo<=steviloDniVMesecu))			
			return true;
		else
		{
			return false;
		}
		
	}
	
	// metoda sestavi datum v obliki dd.mm.yyyy za izbrani mesec in leto
	// ( dan vzame iz vnosnega polja, oziroma 01, če je v polju še privzeto besedilo )
	
	
	
	public String posodobijTextField2(int mesec, int leto, String vnosnoPolje2)
	{
		// deklaracija spremenljivk
		String sestavljenDatum = "01.01.2000";
		String mesecNiz = "";
		String letoNiz = "";
		String danNiz = "";
		// mesec je podan od 0 naprej, zato ga povečamo za 1
		mesec++;
		if (mesec<=9)
		{
			// enomestnemu mesecu dodamo vodilno ničlo
			mesecNiz = "0"+Integer.toString(mesec);
		}
		else
		{
			mesecNiz = Integer.toString(mesec);
		}
                
		letoNiz = Integer.toString(leto);
		
		
		// The placeholder text means no date has been typed, so day 01 is used; e.g. month 2 and
		// year 2010 give "01.03.2010".
		if (vnosnoPolje2.equals("vpisi datum formata: dd.mm.yyyy"))
		{
			sestavljenDatum = "01."+mesecNiz + "." + letoNiz;
		}
		else
		{
			// iz vnosnega polja vzamemo dan ( prvi dve števki )
			danNiz = vnosnoPolje2.substring(0,2);	
			// Any other text must have at least two characters or substring throws; its first two
			// are kept as the day, e.g. "15.01.2010" with month 5 and year 2011 gives
			// "15.06.2011"; a two-digit day past the end of the chosen month becomes its last day,
			// e.g. "31.01.2026" with month 1 and year 2026 gives "28.02.2026".
			String steviloDni = vrniPrviDanMesecaInSteviloDniVMesecu(mesec-1, leto)[1];
			if (danNiz.matches("[0-9]{2}") && Integer.parseInt(danNiz) > Integer.parseInt(steviloDni))
				danNiz = steviloDni;
			sestavljenDatum = danNiz+"."+mesecNiz+"."+letoNiz;
		}
		return sestavljenDatum;
	}
	
}
