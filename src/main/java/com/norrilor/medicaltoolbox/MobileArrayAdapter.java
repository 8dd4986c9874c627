/*
 * Supplies the rows of a list of menu and topic labels, giving each row its text and an icon
 * chosen by matching the label's exact text. The ListView calls getView for each visible position.
 * That method inflates the list_mobile layout, writes values[position] into the label view, then
 * walks one long if/else-if chain over the same string. Fixed menu entries get a fixed drawable.
 * Most topic labels instead read one boolean flag from the private preferences file
 * medicaltoolboxprefs and show the yes or no drawable from it. A label matching no branch falls
 * through to the pos drawable.
 */
package com.norrilor.medicaltoolbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An ArrayAdapter over plain strings whose only override is getView. Row count and item lookup
 * come from the superclass, which is built from the same array passed to the constructor, so
 * positions line up with the values field.
 */
public class MobileArrayAdapter extends ArrayAdapter<String> {
	/**
	 * Used for two jobs inside getView: fetching the LayoutInflater and opening the preferences
	 * file. It is the context given at construction, so that context stays referenced for as long
	 * as the adapter is alive.
	 */
	private final Context contxt;
	/**
	 * The same array handed to super, so values[position] is the label ArrayAdapter reports at
	 * that position. Every entry must be non-null, because getView calls equals on it and a null
	 * entry throws NullPointerException. An empty array yields a list with no rows, and getView is
	 * then never asked for one.
	 */
	private final String[] values;

	/**
	 * R.layout.list_mobile is also given to the superclass as its row resource, but getView here
	 * inflates that layout itself and never calls super.getView, so the superclass's own row
	 * binding is not used.
	 */
	public MobileArrayAdapter(Context context, String[] values) {
		// The superclass keeps the array as its data, which is what makes getCount equal
		// values.length.
		super(context, R.layout.list_mobile, values);
		this.contxt = context;
		this.values = values;
	}

	/**
	 * Builds one complete row per call. A new view is inflated on every call and convertView is
	 * not read, so each bind costs an inflate plus two findViewById lookups. Every path through
	 * the chain below makes exactly one setImageResource call: fixed branches call it once, and
	 * flag branches test opposite conditions so only one of their two calls fires. The position
	 * must lie within the array, or values[position] throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is looked up from the stored context on each call rather than held in a
		// field.
		LayoutInflater inflater = (LayoutInflater) contxt
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing parent with attachToRoot false gives the root view layout parameters suited to
		// the parent's type without adding it to the parent. The ListView adds the returned view
		// itself, and AdapterView refuses direct addView calls, so attaching here would throw.
		View rowView = inflater.inflate(R.layout.list_mobile, parent, false);
		// Both lookups rely on list_mobile having views with the ids label and logos. If either id
		// is missing, findViewById returns null and the following call on that view throws
		// NullPointerException.
		TextView textView = (TextView) rowView.findViewById(R.id.label);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.logos);
		// The label is shown verbatim before any icon is chosen, so a string with no matching
		// branch still appears, just with the pos icon.
		textView.setText(values[position]);

		// change the icon
		if (values[position].equals("Normal Lab Values")) {
			// Matching uses String.equals, so it is exact and case-sensitive. For example, normal
			// lab values in lower case, or the label with a trailing space, matches none of these
			// branches and ends at the pos icon. Tests run top to bottom and the first equal
			// string wins. Because each test is full equality and no two tests use the same
			// string, no label can satisfy two of them.
			imageView.setImageResource(R.drawable.normalval);
		} else if (values[position].equals("Drug List")) {
			// The fixed menu entries in this first group never read preferences, so their icons
			// cannot change at run time; only editing the drawable resource or the branch changes
			// them.
			imageView.setImageResource(R.drawable.druglist);
		} else if (values[position].equals("Abbreviations")) {
			imageView.setImageResource(R.drawable.abbreviations);
		} else if (values[position].equals("Volumetrics")) {
			// Volumetrics maps to the drawable named vol, while Blood Products further down maps
			// to the drawable named volumetrics. Drawable names do not follow the labels here, so
			// check the resource name in the branch itself before swapping an icon.
			imageView.setImageResource(R.drawable.vol);
		} else if (values[position].equals("Medical Calculator")) {
			imageView.setImageResource(R.drawable.calc);
		} else if (values[position].equals("Scoring System")) {
			imageView.setImageResource(R.drawable.score);
		} else if (values[position].equals("Mnemonics")) {
			imageView.setImageResource(R.drawable.mnemonics);
		} else if (values[position].equals("Directory")) {
			imageView.setImageResource(R.drawable.directory);
		} else if (values[position].equals("Blood Products")) {
			imageView.setImageResource(R.drawable.volumetrics);
		} else if (values[position].equals("Emergency")) {
			// Only the exact string Emergency reaches this branch. Emergency Medicine is a
			// separate test further down and gets the air drawable instead, since equals does no
			// prefix matching.
			imageView.setImageResource(R.drawable.emergency);
		} else if (values[position].equals("Anatomy")) {
			// From Anatomy through Surgery, nine specialty labels share the air drawable, each
			// through its own branch. Changing one of those icons means editing only that label's
			// branch; the other eight keep air.
			imageView.setImageResource(R.drawable.air);
		} else if (values[position].equals("Cardiology")) {
			imageView.setImageResource(R.drawable.air);
		} else if (values[position].equals("Dermatology")) {
			imageView.setImageResource(R.drawable.air);
		} else if (values[position].equals("Emergency Medicine")) {
			imageView.setImageResource(R.drawable.air);
		} else if (values[position].equals("Internal Medicine")) {
			imageView.setImageResource(R.drawable.air);
		} else if (values[position].equals("Neurology")) {
			imageView.setImageResource(R.drawable.air);
		} else if (values[position].equals("Orthopaedics")) {
			imageView.setImageResource(R.drawable.air);
		} else if (values[position].equals("Paediatrics")) {
			imageView.setImageResource(R.drawable.air);
		} else if (values[position].equals("Surgery")) {
			imageView.setImageResource(R.drawable.air);
		}

		else if (values[position]
				.equals("Psychosis and schizophrenia in adults")) {

			// From here most branches follow one pattern: open medicaltoolboxprefs in
			// MODE_PRIVATE, read one boolean under a branch-specific key, and show yes when it is
			// true or no when it is false. Android caches the SharedPreferences object per file
			// name within a process, so after the first load, repeating this call for every row
			// returns the same instance. The file name literal is repeated in every branch, so a
			// rename must change each occurrence or the unchanged rows would read a different,
			// empty file.
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// The default false means a key that was never written shows the no icon. The key
			// string, not the label, is what ties this row to its stored flag; for this label the
			// key is psy.
			boolean psy = preferences.getBoolean(
					"psy", false);
			
			// The two ifs test opposite values of the same local, so exactly one fires. Worked
			// case: with psy stored as true, the first test fails and the second sets yes; with no
			// psy entry, getBoolean returns false, the first test sets no and the second is
			// skipped.
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		} else if (values[position]
				.equals("Osteoarthritis: care and management in adults")) {

			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Every flag branch names its local psy, whatever key it reads; here the key is osteo.
			// Each local is scoped to its own branch, so reusing the name causes no clash.
			boolean psy = preferences.getBoolean(
					"osteo", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}

		else if (values[position].equals("Head Injury Pathway")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Head Injury Pathway reads hi. That key is distinct from hicc, used later for
			// hyperglycaemia in acute coronary syndrome, because preference keys are compared as
			// whole strings.
			boolean psy = preferences.getBoolean(
					"hi", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}

		else if (values[position]
				.equals("Prostate cancer: diagnosis and treatment")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Keys are short and often share nothing with their labels, such as pr here. A row
			// turns to yes only when the flag is stored under this precise, case-sensitive key; a
			// key spelled differently reads as missing and shows no.
			boolean psy = preferences.getBoolean(
					"pr", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		} else if (values[position]
				.equals("Intravenous fluid therapy in adults in hospital")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// The key if is only a string here, so its being a Java keyword does not matter. It is
			// distinct from iv in the next branch, so the adult fluid therapy guideline and the IV
			// algorithms row keep separate flags.
			boolean psy = preferences.getBoolean(
					"if", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		} else if (values[position].equals("IV Fluid Therapy Algorithms")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"iv", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
			imageView.setImageResource(R.drawable.yes);
		     }
			}
		 else if (values[position]
				.equals("Neuropathic pain-pharmacological management")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Neuropathic pain reads np. Like every flag branch, the result depends only on this
			// single key; no other stored value affects the icon.
			boolean psy = preferences.getBoolean(
					"np", false);
			if (!psy){
			imageView.setImageResource(R.drawable.no);
	        }
			if (psy){
			imageView.setImageResource(R.drawable.yes);
		     }
			
		} else if (values[position]
				.equals("Myocardial Infarction-Secondary prevention")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"mi", false);
			// This if has no braces, so it guards only the setImageResource(no) call. The braced
			// block after it is a plain statement block that always runs, and its inner test sets
			// yes when psy is true. The outcome matches the other branches: false shows no, true
			// shows yes.
			if (!psy)
				imageView.setImageResource(R.drawable.no);
			{
			
		      if (psy){
			   imageView.setImageResource(R.drawable.yes);
		      }
			
		   }
		}
		else if (values[position]
				.equals("Urinary incontinence: management in women")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Urinary incontinence in women reads upri. It is separate from ui, used later by the
			// neurological-disease incontinence label, so the two rows never share a flag.
			boolean psy = preferences.getBoolean(
					"upri", false);
			
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
			
		}else if (values[position]
				.equals("Autism-management")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"am", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Acute Kidney Injury")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"ak", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Varicose Veins in legs: diagnosis and management")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"vv", false);
			// Same shape as the secondary prevention branch: the unbraced if covers only the no
			// call, and the block after it runs unconditionally, with its own test choosing yes.
			// Adding a statement inside that block would therefore run for both flag values.
			if (!psy)
			imageView.setImageResource(R.drawable.no);
			{
				
				if (psy){
					imageView.setImageResource(R.drawable.yes);
				}
				
			}
		}else if (values[position]
				.equals("Myocardial Infarction with ST Elevation")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Key mit differs from mi, which the secondary prevention label reads, so the two
			// myocardial infarction rows carry independent flags.
			boolean psy = preferences.getBoolean(
					"mit", false);
		    if (!psy){
			   imageView.setImageResource(R.drawable.no);
		   }
		      if (psy){
	          imageView.setImageResource(R.drawable.yes);
	       }
      }else if (values[position]
				.equals("Ulcerative colitis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Ulcerative colitis reads st, a key with no link to its label's wording. Find the key
			// in this branch rather than inferring it from the label.
			boolean psy = preferences.getBoolean(
					"st", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
			
		}else if (values[position]
				.equals("Hepatitis B (chronic)")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Hepatitis B reads hb. It is distinct from hbp (Hypertension) and hbpreg
			// (Hypertension in pregnancy) further down; exact matching means hb never reads either
			// of those.
			boolean psy = preferences.getBoolean(
					"hb", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
			
		}else if (values[position]
				.equals("Breast cancer-Familial")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Breast cancer-Familial reads bc, while Breast cancer(advanced) later reads Breast,
			// so each breast cancer row has its own flag.
			boolean psy = preferences.getBoolean(
					"bc", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
			
		}else if (values[position]
				.equals("Idiopathic Pulmonary Fibrosis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"ipf", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
			
		}else if (values[position]
				.equals("Stroke rehabilitation")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Stroke rehabilitation reads sr, and the plain Stroke label later reads Stroke. The
			// two labels are distinct strings, so neither branch catches the other.
			boolean psy = preferences.getBoolean(
					"sr", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
			
		}
		else if (values[position]
				.equals("Falls-assessment and prevention in elderly")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"fa", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
			
		}else if (values[position]
				.equals("Feverish illness in children")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"fi", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
			
		}
		 else if (values[position]
				.equals("Social anxiety disorder")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Social anxiety disorder reads sa. It is separate from anx, read by the Anxiety label
			// later on.
			boolean psy = preferences.getBoolean(
					"sa", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		
		
		 else if (values[position]
					.equals("Conduct disorders in children and young")) {
				SharedPreferences preferences = contxt.getSharedPreferences(
						"medicaltoolboxprefs", Context.MODE_PRIVATE);
				// The label must be the full string Conduct disorders in children and young,
				// exactly as written here; a longer label in the array would not be equal and
				// would fall to the pos icon.
				boolean psy = preferences.getBoolean(
						"cd", false);
				if (!psy){
					imageView.setImageResource(R.drawable.no);
				}
				if (psy){
					imageView.setImageResource(R.drawable.yes);
				}
				
			}
		
		else if (values[position]
				.equals("Hyperphosphataemia in chronic kidney disease")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Hyperphosphataemia in chronic kidney disease reads hck. The kidney rows use three
			// unrelated keys, hck, aick and ckdisease, one per label.
			boolean psy = preferences.getBoolean(
					"hck", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Fertility: assessment and treatment")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"fat", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		else if (values[position]
				.equals("Ectopic pregnancy and miscarriage")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"epa", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		else if (values[position]
				.equals("Psoriasis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Psoriasis reads pso. The key is separate from psy, which the psychosis label uses,
			// even though the two differ by one letter.
			boolean psy = preferences.getBoolean(
					"pso", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Crohn’s Disease")) {
			// The label contains a typographic right single quote, not an ASCII apostrophe. A
			// label array that spells Crohn's with the keyboard apostrophe would not equal this
			// string and would fall through to the pos icon.
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"crd", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Neutropenic sepsis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"ns", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Headaches: diagnosis and management")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"hd", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Antibiotics for early-onset neonatal infection")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Antibiotics for early-onset neonatal infection reads ao. As elsewhere, a missing
			// entry reads as false and shows no.
			boolean psy = preferences.getBoolean(
					"ao", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Urinary incontinence in neurological disease")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"ui", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		else if (values[position]
				.equals("Lower limb peripheral arterial disease")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"ll", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		
		else if (values[position]
				.equals("Osteoporosis: fragility fracture")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Osteoporosis: fragility fracture reads off. The key is taken as plain text, so its
			// spelling carries no meaning to getBoolean.
			boolean psy = preferences.getBoolean(
					"off", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		
		else if (values[position]
				.equals("Spasticity in children and young people")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"sic", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		
		else if (values[position]
				.equals("Venous thromboembolism")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Venous thromboembolism reads vt, and Venous thromboembolism-reducing risk later
			// reads thromboembolism. Because equals compares whole strings, the shorter label
			// never captures the longer one.
			boolean psy = preferences.getBoolean(
					"vt", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		else if (values[position]
				.equals("Sickle cell acute painful episode")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Sickle cell acute painful episode reads pe. Keys here share no naming scheme, so
			// each must be read from its branch.
			boolean psy = preferences.getBoolean(
					"pe", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Acute Upper GIT bleeding")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"git", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Opioids in palliative care")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"pac", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Infection Control")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"ic", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Epilepsy")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"epil", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Organ donation")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"orgd", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Anaphylaxis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"anap", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Self-Harm Management")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"shm", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Caesarean section")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"cs", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Colorectal Cancer")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"cc", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Hyperglycaemia in acute coronary syndrome")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Hyperglycaemia in acute coronary syndrome reads hicc. That key is not hi, which the
			// head injury row uses.
			boolean psy = preferences.getBoolean(
					"hicc", false);
			if (!psy){
			imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Multiple pregnancy")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"mpreg", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Hypertension")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Hypertension reads hbp, and Hypertension in pregnancy later reads hbpreg. They are
			// two separate flags despite the shared prefix.
			boolean psy = preferences.getBoolean(
					"hbp", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Stable angina")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"staba", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		else if (values[position]
				.equals("Peritoneal dialysis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"pdia", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Hip fracture")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"hf", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Common mental health disorders")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"cmhd", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Ovarian cancer")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"ovarianc", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Lung cancer")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"lungc", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position].equals("Diabetic foot-inpatient management")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"dfi", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Tuberculosis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"tb", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Food allergy")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Food allergy reads foodass, and Alcohol dependence in the next branch reads fooda.
			// The two keys differ, so their flags stay separate; a key edited to match the other
			// would make one row mirror the other's flag.
			boolean psy = preferences.getBoolean(
					"foodass", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Alcohol dependence")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Alcohol dependence reads fooda, and Alcohol use disorders later reads audp. Each
			// alcohol label is tied to its own key.
			boolean psy = preferences.getBoolean(
					"fooda", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Anaemia in chronic kidney disease")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"aick", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Anxiety")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Anxiety reads anx. Flags are read fresh on every bind, so a row already on screen
			// keeps its old icon until the list rebinds it.
			boolean psy = preferences.getBoolean(
					"anx", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Sedation in Children and young people")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"sedc", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Nocturnal enuresis in children and young people")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"noce", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Pregnancy and complex social factors")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"pregcom", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Transient loss of consciousness")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"tloc", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Chronic Heart failure")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"chf", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		
		else if (values[position]
				.equals("Hypertension in pregnancy")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"hbpreg", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		
		else if (values[position]
				.equals("Delirium")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"del", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}
		
		else if (values[position]
				.equals("Bacterial meningitis and meningococcal septicaemia")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"mening", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Chronic obstructive pulmonary disease (COPD)")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"copd", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Alcohol use disorders: physical complications")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"audp", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Constipation")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"const", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Neonatal jaundice")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"jaunds", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Neonatal jaundice-threshold graphs")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// The threshold graphs row reads threshold, separate from jaunds in the preceding
			// jaundice branch. Each jaundice label therefore shows its own state.
			boolean psy = preferences.getBoolean(
					"threshold", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Lower urinary tract symptoms")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Lower urinary tract symptoms reads uti, while Urinary Tract Infection in children
			// further down reads spft. Neither key follows its label, so renaming a label leaves
			// the stored flag reachable only through the key written here.
			boolean psy = preferences.getBoolean(
					"uti", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Chest pain of recent onset")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"recent", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Unstable angina and NSTEMI")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// NSTEMI is upper case, unlike most keys. Preference keys are case-sensitive, so a
			// flag stored as nstemi would not be found and the row would show no.
			boolean psy = preferences.getBoolean(
					"NSTEMI", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Donor breast milk bank")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Donor", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Venous thromboembolism-reducing risk")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Venous thromboembolism-reducing risk reads thromboembolism, not vt. Each venous
			// thromboembolism row reports its own flag.
			boolean psy = preferences.getBoolean(
					"thromboembolism", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Depression")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Depression uses a key spelled the same as its label. Matching that spelling and case
			// exactly is still required, since the key and label are compared in separate places.
			boolean psy = preferences.getBoolean(
					"Depression", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Child Maltreatment")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Maltreatment", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Low Back Pain")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Low Back Pain reads Painss and Coeliac Disease in the next branch reads Pain. They
			// are two different keys, since preference keys match only whole strings, so the two
			// rows never share a state.
			boolean psy = preferences.getBoolean(
					"Painss", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Coeliac Disease")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Coeliac Disease reads Pain. A flag under Painss does not count here, so setting one
			// of these rows to true does not affect the other.
			boolean psy = preferences.getBoolean(
					"Pain", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Glaucoma")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Glaucoma", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position].equals("Diarrhoea and vomiting in children under 5")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Diarrhoea and vomiting in children under 5 reads children. Its test sits on one line
			// but behaves like every other label test.
			boolean psy = preferences.getBoolean(
					"children", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Critical illness rehabilitation")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Critical", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Breast cancer(advanced)")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Breast cancer(advanced) must match with no space before the parenthesis. Breast
			// cancer (advanced) with a space would fall through to pos.
			boolean psy = preferences.getBoolean(
					"Breast", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Rheumatoid Arthritis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Rheumatoid", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Borderline personality disorder")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Borderline", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Antisocial personality disorder")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Antisocial", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Medicine adherence")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"adherence", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Metastatic spinal cord compression")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Metastatic", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Surgical site infection")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Surgical", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Chronic kidney disease")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Chronic kidney disease reads ckdisease, distinct from hck and aick used by the other
			// kidney labels.
			boolean psy = preferences.getBoolean(
					"ckdisease", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Attention Deficit Hyperactivity")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// The label must be exactly Attention Deficit Hyperactivity; the key Hyperactivity is
			// read only when that full string matches.
			boolean psy = preferences.getBoolean(
					"Hyperactivity", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Familial Hypercholesterolaemia")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Hypercholesterolaemia", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Induction of Labour")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Labour", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Respiratory Tract Infections")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Respiratory", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Stroke")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// The plain Stroke label reads Stroke with a capital S, separate from sr for Stroke
			// rehabilitation.
			boolean psy = preferences.getBoolean(
					"Stroke", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Lipid modification")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"modification", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Type 2 Diabetes management")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Type 2 Diabetes management reads Diabetes, and Diabetes in pregnancy below reads
			// gnancy. The two diabetes rows keep separate flags.
			boolean psy = preferences.getBoolean(
					"Diabetes", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Infective endocarditis prophylaxis")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"endocarditis", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Diabetes in pregnancy")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Diabetes in pregnancy reads gnancy. Its state is independent of the Diabetes key
			// used by the type 2 label just above.
			boolean psy = preferences.getBoolean(
					"gnancy", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Antenatal care")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"anc", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Irritable bowel syndrome")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Irritable", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Serous otitis media")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"otitis", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Intrapartum care")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Intrapartum", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Urinary Tract Infection in children")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// Urinary Tract Infection in children reads spft. The key is unrelated to uti, which
			// belongs to Lower urinary tract symptoms.
			boolean psy = preferences.getBoolean(
					"spft", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Acutely ill patients in Hospital")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Hospital", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Heavy menstrual bleeding")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"bleeding", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Nutrition support in adults")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Nutrition", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Pressure Ulcers")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			boolean psy = preferences.getBoolean(
					"Pressure", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("Referral for suspected cancer")) {
			SharedPreferences preferences = contxt.getSharedPreferences(
					"medicaltoolboxprefs", Context.MODE_PRIVATE);
			// The last flag branch reads Referral. A new flag topic needs its own else-if with a
			// unique key placed anywhere before the final else; otherwise its label reaches pos
			// and never reads a flag.
			boolean psy = preferences.getBoolean(
					"Referral", false);
			if (!psy){
				imageView.setImageResource(R.drawable.no);
			}
			if (psy){
				imageView.setImageResource(R.drawable.yes);
			}
		}else if (values[position]
				.equals("NICE Guide")) {
			
			// NICE Guide is a fixed entry, not a flag row. It reuses the score drawable that
			// Scoring System shows, so both rows carry the same icon.
			imageView.setImageResource(R.drawable.score);

		}  else if (values[position].equals("App Info")) {
			// App Info gets the infos drawable and reads no preferences.
			imageView.setImageResource(R.drawable.infos);
		}  else {
			// Any label with no branch ends here with pos. That includes near misses in spelling,
			// spacing, punctuation or case, and new labels added to the array without a matching
			// test.
			imageView.setImageResource(R.drawable.pos);
		}

		// The newly inflated row goes back to the ListView, which adds and manages it. The adapter
		// keeps no reference to it.
		return rowView;
	}
}
