/*
 * Lists the lessons that have downloaded sentences and lets the user delete them. initData reads
 * every sentence row on a background thread, collapses the rows into a set of VoaIdTitleType
 * values and posts that set as message 0 to handler. handler runs on the main looper and either
 * builds the adapter or clears the list. A delete from the adapter runs off the main thread and
 * posts message 1, which reloads through initData, so the list is rebuilt from a fresh database
 * read. The mode read from Constant.home_type at creation is written back on destroy.
 */
package com.evvenia.newconcepttopspeed.activity.MyFragmentDetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.MyApplication;
import com.evvenia.newconcepttopspeed.adapter.MyDownAdpter;
import com.evvenia.newconcepttopspeed.databinding.ActivityDownLoadBinding;
import com.evvenia.newconcepttopspeed.sql.DataBase;
import com.evvenia.newconcepttopspeed.sql.SentenceBean_SQL;
import com.evvenia.newconcepttopspeed.sql.SqlAPI;
import com.evvenia.newconcepttopspeed.sql.VoaIdTitleType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DownLoadActivity extends AppCompatActivity {
    private ActivityDownLoadBinding binding;
    /**
     * The mode captured in onCreate; this default only holds until then.
     */
    private String type = "uk";
    /**
     * Built when the activity instance is constructed; API is shared by every background thread
     * started here.
     */
    DataBase db = DataBase.getInstence(MyApplication.getContext());
    SqlAPI API = db.API();
    private MyDownAdpter myDownAdpter;

    Thread workerThread = new Thread(new Runnable() {
        @Override
        public void run() {
            Looper.prepare();  // 初始化当前线程的Looper
            Handler workerHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // 处理消息
                    Log.d("HandlerExample", "Message received in thread: " + Thread.currentThread().getName());
                    return true;
                }
            });

            workerHandler.sendEmptyMessage(0);  // 发送消息到当前线程

            Looper.loop();  // 开始处理消息队列
        }
    });
    /**
     * Created while the activity is constructed on the main thread, so this Handler binds to the
     * main looper and its callback may touch binding and views. Message 0 carries the lesson set
     * from initData; message 1 follows a delete and asks for a reload.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 0) {
                Set<VoaIdTitleType> set = (Set<VoaIdTitleType>) message.obj;
                // Row order follows HashSet iteration, not database order.
                List<VoaIdTitleType> idList = new ArrayList<>(set);
                if (!idList.isEmpty()) {
                    // Each load builds a new adapter, so the delete callback is registered again
                    // on every refresh.
                    myDownAdpter = new MyDownAdpter(idList, DownLoadActivity.this);
                    binding.mydownRv.setAdapter(myDownAdpter);
                    myDownAdpter.setCallBack(new MyDownAdpter.CallBack() {
                        @Override
                        public void clickDel() {
                            if (myDownAdpter != null) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs on its own thread so the database call stays off
                                        // the main thread; the rows removed are chosen by the
                                        // adapter's getVoaidKey when this thread runs.
                                        API.deleteUserById(myDownAdpter.getVoaidKey());
                                        Message msg = new Message();
                                        msg.what = 1;
                                        // Message 1 makes the main-thread handler call initData,
                                        // which re-reads the table and redraws the list.
                                        handler.sendMessage(msg);
                                    }
                                }).start();
                            }
                        }
                    });
                } else {
                    // The last download deleted: the list empties instead of keeping its row.
                    binding.mydownRv.setAdapter(null);
                    DownLoadActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DownLoadActivity.this, "\u6682\u65e0\u4e0b\u8f7d\u6587\u7ae0", Toast.LENGTH_SHORT).show();
                        }
                    });

                }

            } else if (message.what == 1) {
                initData();
            }
            // Returning false lets Handler also run its own handleMessage, which does nothing
            // because it is not overridden.
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remembered so that onDestroy can put the same mode back.
        type = Constant.home_type;
        binding = ActivityDownLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The result arrives as a message handled on the main thread after onCreate returns, so
        // the layout manager set below is already in place when the adapter is attached.
        initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.mydownRv.setLayoutManager(layoutManager);
        binding.backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.delWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog only gives information; its positive button just dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(DownLoadActivity.this);
                builder.setTitle("\u63d0\u793a")
                        .setMessage("\u957f\u6309\u9009\u4e2d\u6587\u7ae0\u5373\u53ef\u5220\u9664")
                        .setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .create().show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        Constant.home_type = type;  // 保存进入界面时的模式，离开时要保持进入时不改变模式
        // Drops queued load and reload messages so that none reaches the binding after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a worker thread; a null result is handled like an empty table and still
                // sends an empty set.
                List<SentenceBean_SQL> list = API.getSentenceAll();
                // A new set of this load's own, so loads that overlap never fill or send the same
                // one. Rows whose VoaIdTitleType values are equal by equals/hashCode collapse into
                // one entry, so several sentences of one lesson give a single row.
                Set<VoaIdTitleType> uniqueCombinations = new HashSet<>();
                if (list != null) {
                    for (SentenceBean_SQL s : list) {
                        uniqueCombinations.add(new VoaIdTitleType(s.getVoaid(), s.getLesson(), s.getTitleCn(), s.getTitleEn(), s.getType()));
                    }
                }
                // 空集合同样发送，以便界面提示暂无下载
                Message message = new Message();
                message.obj = uniqueCombinations;
                message.what = 0;
                // Sent from the worker thread, the message is queued on the main looper, where the
                // set is turned into the adapter.
                handler.sendMessage(message);
            }
        }).start();
    }
}
