/*
 * Lists lessons in one of two modes, fixed by which constructor is used. One mode uses UkBean
 * entries and the other uses PointBean entries. Each row shows a two-digit index and truncated
 * English and Chinese titles. A click writes the selection into static fields of Constant and
 * starts a detail activity. The Intent carries no extras, so those static fields are the only
 * channel to the next screen.
 */
package com.evvenia.newconcepttopspeed.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.PointOriDetailActivity;
import com.evvenia.newconcepttopspeed.activity.UkOriDetailActivity;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.CustomViewHolder> {

    private  Context context;
    private  List<PointBean.DataDTO>  list_point;
    private  List<UkBean.DataDTO> list;
    private boolean isUk;//true为uk接口,false为check point接口
    /**
     * Point mode: only list_point is set and list stays null.
     */
    public HomeAdapter(List<PointBean.DataDTO> list_point, Context context) {
        this.context = context;
        this.list_point = list_point;
        this.isUk=false;
    }


    /**
     * UK mode: only list is set and list_point stays null.
     */
    public HomeAdapter(Context context, List<UkBean.DataDTO> list) {
        this.context = context;
        this.list = list;
        this.isUk=true;

    }




    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_home,parent,false);
        return new CustomViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        if (isUk){
            UkBean.DataDTO data = list.get(position);
            // This pads the one-based index to two digits. Positions 0 to 8 show "01" to "09", and
            // position 9 shows "10".
            if(position<9){
                holder.xuhao.setText("0"+(position+1));
            }else{
                holder.xuhao.setText(""+(position+1));
            }
            // The lesson number is taken from the picture URL by removing the fixed illustration
            // prefix for the current Constant.book and the ".jpg" suffix. For example, prefix plus
            // "23.jpg" yields "23", shown as "Lesson 23  " followed by the title.
            String fileName = data.getPic().replace("http://static2.app-vendor.example/newconcept/illustration/"+ Constant.book +"/", "");
            String lessonNumber = fileName.replace(".jpg", "");

            // Titles of 20 or more characters keep their first 20 and get "...". A title of
            // exactly 20 characters therefore also gets "..." although nothing is cut.
            if (data.getTitle().length()>=20){
                holder.itemTitle.setText("Lesson "+lessonNumber+"  "+data.getTitle().substring(0,20)+"...");
            }
            else{
                holder.itemTitle.setText("Lesson "+lessonNumber+"  "+data.getTitle());
            }
            if (data.getTitleCn().length()>=20){
                holder.itemCnTitle.setText(data.getTitleCn().substring(0,20)+"...");
            }
            else{
                holder.itemCnTitle.setText(data.getTitleCn());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // In "uk" home type, voaId is the id with a 0 appended, so "105" becomes 1050.
                    // Otherwise it is the id unchanged. Non-numeric ids make parseInt throw.
                    Constant.voaid_quan= Integer.parseInt(data.getVoaId());
                    if(Constant.home_type.equals("uk")){
                        Constant.voaId=Integer.parseInt(data.getVoaId()+"0");
                    }else{
                        Constant.voaId=Integer.parseInt(data.getVoaId());
                    }
                    String fileName = data.getPic().replace("http://static2.app-vendor.example/newconcept/illustration/"+Constant.book+"/", "");
                    String lessonNumber = fileName.replace(".jpg", "");
                    // If the picture URL does not match the prefix, lessonNumber keeps the whole
                    // URL and parseInt throws.
                    Constant.lessonId=Integer.parseInt(lessonNumber);
                    // This is the position captured when the row was bound, not a value read at
                    // click time.
                    Constant.homeidPosition=position;
                    Constant.AllTitleCn=data.getTitleCn();
                    Constant.AllTitleEn=data.getTitle();

                    Intent it=new Intent(context,UkOriDetailActivity.class);
                    context.startActivity(it);
                }
            });

        }
        else{
            PointBean.DataDTO data = list_point.get(position);
            if(position<9){
                holder.xuhao.setText("0"+(position+1));
            }else{
                holder.xuhao.setText(""+(position+1));
            }

            // Point mode uses a 30-character limit with the same rule: 30 or more characters
            // become the first 30 plus "...".
            if (data.getTitle().length()>=30){
                holder.itemTitle.setText(data.getTitle().substring(0,30)+"...");
            }
            else{
                holder.itemTitle.setText(data.getTitle());
            }
            if (data.getTitleCn().length()>=30){
                holder.itemCnTitle.setText(data.getTitleCn().substring(0,30)+"...");
            }
            else{
                holder.itemCnTitle.setText(data.getTitleCn());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Constant.homeidPosition=position;
                    // Point mode sets voaid_quan and voaId from the same id without a 0 suffix,
                    // and it leaves lessonId untouched.
                    Constant.voaid_quan= Integer.parseInt(data.getId());
                    Constant.voaId=Integer.parseInt(data.getId());
                    Constant.AllTitleCn=data.getTitleCn();
                    Constant.AllTitleEn=data.getTitle();
                    Intent it=new Intent(context, PointOriDetailActivity.class);
                    context.startActivity(it);
                }
            });


        }






    }

    @Override
    public int getItemCount() {
        // The list for the other mode is always null, so only the active mode's list is counted. A
        // null list gives 0 rows.
        if(isUk){
            return list!=null?list.size():0;
        }else {
            return list_point!=null?list_point.size():0;

        }

    }

    class CustomViewHolder extends RecyclerView.ViewHolder{
        private TextView itemTitle,itemCnTitle,xuhao;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);

            xuhao=itemView.findViewById(R.id.item_xuhao);
            itemTitle=itemView.findViewById(R.id.item_view);
            itemCnTitle=itemView.findViewById(R.id.item_view_title);

        }
    }
}
