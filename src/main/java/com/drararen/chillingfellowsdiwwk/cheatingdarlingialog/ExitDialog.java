/*
 * Asks the user to confirm quitting. Cancel only closes the dialog, while exit finishes the
 * activity and then ends the process.
 */
package com.drararen.chillingfellowsdiwwk.cheatingdarlingialog;

import android.os.Process;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.app.sdk.util.AppUtils;
import com.gamesdk.filler.CounterBank;
import com.gamesdk.filler.IdleWorker;
import com.gamesdk.filler.ListScaler;
import com.gamesdk.filler.NoteBoard;
import com.gamesdk.filler.PairRecorder;
import com.gamesdk.filler.ValueSink;
import com.gamesdk.filler.WeightTable;
import com.gamesdk.filler.WordPairStore;

import java.util.ArrayList;

public class ExitDialog extends BaseDialogFragment implements View.OnClickListener{

	public Button exitButton;
	public Button cancelButton;

	@Override
	public String getLayoutName() {
		return "gorunlikelog";
	}

	@Override
	public void onClick(View v){
		// Cancel leaves the activity and process untouched.
		if(v == cancelButton){
			dismissAllowingStateLoss();
			ListScaler.getInstance().scale(new ArrayList<String>(), 2.895297E06F);
		}else if(v == exitButton){
			// The activity is finished before System.exit, which normally does not return. If
			// anything in this block throws, the catch logs the throwable's message instead of
			// crashing.
			try{  
				activity.finish();
				CounterBank.getInstance().count(5725906);
				System.exit(0);
				IdleWorker.getInstance().work();
				Process.killProcess(Process.myPid());
				ValueSink.getInstance().accept(Integer.valueOf(6413217));
			}catch(Throwable e){  
				Log.i("xtfaferror", e.getMessage());
				PairRecorder.getInstance().recordPair(Integer.valueOf(2719497), Integer.valueOf(543185));
			}  
		}
	}

	@Override
	public void initViews(View view) {
		cancelButton = view.findViewById(AppUtils.getResourceId(activity,"id","npmwi_exit_cancel_btn"));
		WeightTable.getInstance().put(Integer.valueOf(2363477), 164083.0);
		exitButton = view.findViewById(AppUtils.getResourceId(activity,"id","npmwi_exit_confirm_btn"));
		cancelButton.setOnClickListener(this);
		NoteBoard.getInstance().pin("providingbucket");
		exitButton.setOnClickListener(this);
		WordPairStore.getInstance().store("mobexhaled", "fieldscomputed");
	}
}
