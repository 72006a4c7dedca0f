package br.com.ixrenix.vestibular.processes;

import br.com.ixrenix.framework.core.exception.BusinessException;
import br.com.ixrenix.framework.core.exception.BusinessMessage;
import br.com.ixrenix.framework.core.process.ProcessBasic;
import br.com.ixrenix.framework.core.process.ProcessException;
import br.com.ixrenix.framework.core.service.ServiceData;
import br.com.ixrenix.framework.crud.entity.IEntity;
import br.com.ixrenix.framework.crud.entity.IEntityList;
import br.com.ixrenix.framework.crud.services.QueryCondiction;
import br.com.ixrenix.framework.crud.services.QueryService;
import br.com.ixrenix.framework.crud.services.UtilsCrud;
import br.com.ixrenix.vestibular.entities.ProcessoSeletivo;
import br.com.ixrenix.vestibular.entities.QuestionarioResposta;
import br.com.ixrenix.vestibular.services.QuestionarioAlternativaBean;
import br.com.ixrenix.vestibular.services.QuestionarioQuestaoBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Basic process to manage a Questionario of ProcessoSeletivo
 */

public class ManterQuestionarioProcess extends ProcessBasic {
    /** The name of the process */
    public static final String PROCESS_NAME = "ManterQuestionarioProcess";
    /**
     * These values are the SelectItem values offered by listOpcoes and compared against
     * opcaoSelecionada. Any other value is rejected with ERRO_OPCAO_INVALIDA.
     */
    public static long OPCAO_CRIAR = 0L;
    public static long OPCAO_ALTERAR = 1L;
    public static long OPCAO_COPIAR = 2L;
    /** Local fields */
    private List<SelectItem> listOpcoes;
    /**
     * -1 means no processo seletivo has been selected yet.
     */
    private long processoSeletivoId = -1;
    private IEntity processoSeletivo = null;
    private long processoSeletivoCopiarQuestionarioId = -1;
    private List<QuestionarioQuestaoBean> listQuestoesBean = new ArrayList<QuestionarioQuestaoBean>();
    private String questionarioDescricao = "";
    /**
     * The creation option is selected until the user picks another.
     */
    private long opcaoSelecionada = OPCAO_CRIAR;
    /**
     * Overwrites the start process method
     * @throws ProcessException
     */
    public void start() throws ProcessException {
       // Each start rebuilds the combo lists, and it empties the questions being edited.
       super.start();
       try{
          // Starts the lists (combo box)
          if (this.getListProcessoSeletivo().size() > 0)
              this.processoSeletivoId = (Long)this.getListProcessoSeletivo().get(0).getValue();
          listQuestoesBean = new ArrayList<QuestionarioQuestaoBean>();
          // listOpcoes belongs to this process, so a start does not touch another session's list.
          listOpcoes = new ArrayList<SelectItem>();
          listOpcoes.add(new SelectItem(OPCAO_CRIAR, "Criar um novo questionário em branco"));
          listOpcoes.add(new SelectItem(OPCAO_ALTERAR, "Alterar um questionario já existente"));
          listOpcoes.add(new SelectItem(OPCAO_COPIAR, "Criar um novo questionario a partir de um já existente"));
      }catch (BusinessException e) {
          super.getMessageList().add(e.getErrorList());
      }
    }

   /**
    * Cria ou altera o questionário do processo seletivo conforme a opção selecionada.
    *
    * @return Boolean
    */
	public boolean runManterQuestionario() {
		// CRIAR and COPIAR both create a new questionario through CriarQuestionarioService. COPIAR
		// differs only in that runCopiarQuestionario has already filled listQuestoesBean and
		// questionarioDescricao.
		super.beforeRun();
		try{
            log.debug("Iniciando o método runManterQuestionario do processo: "+PROCESS_NAME);
            IEntity questionario = null;
            if ((opcaoSelecionada == OPCAO_CRIAR) || (opcaoSelecionada == OPCAO_COPIAR)){
                // Recuperando o processo Seletivo Selecionado
                processoSeletivo = UtilsCrud.retrieve(
                        super.getProcessManager().getServiceManager(),
                        ProcessoSeletivo.class,
                        this.processoSeletivoId,
                        null);
            	// Criando o ServiceData
                ServiceData sdCriarQuestionario = new ServiceData("CriarQuestionarioService",null);
        		// Adicionando a descrição do questionário como InputData de sdCriarQuestionario
        		sdCriarQuestionario.getArgumentList().setProperty("questionarioDescricao",this.questionarioDescricao);
        		// Adicionando a lista de questões como InputData de sdCriarQuestionario
        		sdCriarQuestionario.getArgumentList().setProperty("questionarioQuestoesBeans",this.listQuestoesBean);
                // Executing the service data
        		super.getProcessManager().getServiceManager().execute(sdCriarQuestionario);
        		// Recuperando o questionário criado
        		questionario = (IEntity) sdCriarQuestionario.getFirstOutput();
        		log.debug("Adicionando o questionário ao processo seletivo selecionado");
                // The link is set on both sides. The processo seletivo points to the questionario
                // here, and the questionario points back further below.
                processoSeletivo.getProperty("questionario").getValue().setAsEntity(questionario);
            }else if (opcaoSelecionada == OPCAO_ALTERAR){
            	// Criando o ServiceData
                ServiceData sdAlterarQuestionario = new ServiceData("AlterarQuestionarioService",null);
                // PAssando os parâmetros para o ServiceData
                sdAlterarQuestionario.getArgumentList().setProperty("questionario",processoSeletivo.getProperty("questionario").getValue().getAsEntity());
                sdAlterarQuestionario.getArgumentList().setProperty("questionarioDescricao",this.questionarioDescricao);
                sdAlterarQuestionario.getArgumentList().setProperty("questionarioQuestoesBeans",this.listQuestoesBean);
                // Executing the service data
        		super.getProcessManager().getServiceManager().execute(sdAlterarQuestionario);
        		// Recuperando o questionário alterado
        		questionario = (IEntity) sdAlterarQuestionario.getFirstOutput();
            }else{
                // Criando a mensagem de dados inválidos
                this.getMessageList().add(new BusinessMessage(2,
                                         ManterQuestionarioProcess.class,
                                         "ERRO_OPCAO_INVALIDA",
                                         new Object[]{opcaoSelecionada}));
                return false;
            }
            // Atualiuzando o questionário
            log.debug("Atualizando o questionário e o processo seletivo");
            // Only the processo seletivo is passed to UtilsCrud.update.
            questionario.getProperty("processoSeletivo").getValue().setAsEntity(processoSeletivo);
            UtilsCrud.update(
                    this.getProcessManager().getServiceManager(),
                    processoSeletivo,
                    null);
            
            this.getMessageList().add(new BusinessMessage(
                    1,
                    ManterQuestionarioProcess.class,
                    "SUCESSO", 
                    new Object[]{questionario.toString(), processoSeletivo.toString()}));
		} catch (BusinessException e) {
           this.getMessageList().addAll(e.getErrorList());
           return false;
        }
        return true;
    }

    /**
     * Copia as questões do questionário de outro processo seletivo.
     *
     * @return Boolean
     */
 	public boolean runCopiarQuestionario() {
 		// Fills the editing lists from the questionario of another processo seletivo. It returns
 		// false without touching them when that processo has no questionario.
 		super.beforeRun();
 		try{
            log.debug("Iniciando o método runCopiarQuestionario do processo: "+PROCESS_NAME);
            // Recuperando o processo seletivo que terá seu questionário copiado
            IEntity processoSeletivoCopiar = UtilsCrud.retrieve(
                    getProcessManager().getServiceManager(),
                    ProcessoSeletivo.class,
                    this.processoSeletivoCopiarQuestionarioId,
                    null);
            if (processoSeletivoCopiar.getProperty("questionario").getValue().isValueNull()){
                // O processo seletivo selecionado não possui questionário associado
                this.getMessageList().add(new BusinessMessage(2,
                                         ManterQuestionarioProcess.class,
                                         "ERRO_COPIAR_QUESTIONARIO",
                                         new Object[]{processoSeletivoCopiar.toString()}));
                return false;
            }
            // Criando o ServiceData
            ServiceData sdCopiarQuestionario = new ServiceData("CopiarQuestionarioService",null);
        	// Adicionando a entidade Questionario como InputData de sdCopiarQuestionario
        	sdCopiarQuestionario.getArgumentList().setProperty("questionario",processoSeletivoCopiar.getProperty("questionario").getValue().getAsEntity());
            // Executing the service
            getProcessManager().getServiceManager().execute(sdCopiarQuestionario);
            // Overwrites the current questions and description with the copied ones.
            this.listQuestoesBean = (List<QuestionarioQuestaoBean>) sdCopiarQuestionario.getFirstOutput();
            this.questionarioDescricao = processoSeletivoCopiar.getProperty("questionario").getValue().getAsEntity().getProperty("descricao").getValue().getAsString();
        } catch (BusinessException e) {
           this.getMessageList().addAll(e.getErrorList());
           return false;
        }
        return true;
    }
    
    /**
     * Verifica se o questionário do processo seletivo pode ser alterado e carrega suas questões.
     *
     * @return Boolean
     */
 	public boolean runVerificarAlterarQuestionario() {
 		// Prepares the ALTERAR option. It loads processoSeletivo, rejects it when it has no
 		// questionario or when any QuestionarioResposta already refers to it, and otherwise loads
 		// the existing questions and description for editing.
 		super.beforeRun();
 		try{
 			// Verificando se a entidade questionario já foi criada (ProcessoSeletivo.Questionario==null)
 			if (!runVerificarQuestionarioExiste()){
 	            this.getMessageList().add(new BusinessMessage(2,
                        ManterQuestionarioProcess.class,
                        "ERRO_ALTERAR_QUESTIONARIO",
                        new Object[]{processoSeletivo.toString()}));
                return false;
            }
 			// Selects the QuestionarioResposta rows whose contratoProcessoSeletivo points to the
 			// loaded processo seletivo.
 			List<QueryCondiction> condictions = new ArrayList<QueryCondiction>();
            QueryCondiction condiction = new QueryCondiction(this.getProcessManager().getServiceManager().getEntityManager(),
                                                             QuestionarioResposta.class,
                                                             "contratoProcessoSeletivo.processoSeletivo.id",
                                                             0,
                                                             String.valueOf(this.processoSeletivo.getId()),
                                                             "");
            condictions.add(condiction);
            ServiceData sdQuery = new ServiceData(QueryService.SERVICE_NAME,null);
            sdQuery.getArgumentList().setProperty(QueryService.IN_ENTITY_TYPE,
                                                      QuestionarioResposta.class);
            sdQuery.getArgumentList().setProperty(QueryService.IN_QUERY_CONDICTIONS, condictions);
            // Executing the service
            this.getProcessManager().getServiceManager().execute(sdQuery);
            IEntityList entityList = (IEntityList) sdQuery.getOutputData(QueryService.OUT_ENTITY_LIST);
            // A questionnaire that already has any response cannot be altered. In that case the
            // loaded processo seletivo is dropped and nothing is copied into the editing lists.
            if (!entityList.isEmpty()){
                this.getMessageList().add(new BusinessMessage(
                        ManterQuestionarioProcess.class,
                        "ERRO_QUESTIONARIO_PREENCHIDO",
                        new Object[]{processoSeletivo.toString()}));
                this.processoSeletivo = null;
                return false;
            }
            // Copiando o questionário
            ServiceData sdCopiarQuestionario = new ServiceData("CopiarQuestionarioService",null);
        	// Adicionando a entidade Questionario como InputData de sdCopiarQuestionario
        	sdCopiarQuestionario.getArgumentList().setProperty("questionario",processoSeletivo.getProperty("questionario").getValue().getAsEntity());
            // Executing the service
            getProcessManager().getServiceManager().execute(sdCopiarQuestionario);
            // The copy service output replaces listQuestoesBean, so any unsaved edits to the
            // previous list are discarded.
            this.listQuestoesBean = (List<QuestionarioQuestaoBean>) sdCopiarQuestionario.getFirstOutput();
            this.questionarioDescricao = processoSeletivo.getProperty("questionario").getValue().getAsEntity().getProperty("descricao").getValue().getAsString();
        } catch (BusinessException e) {
           this.getMessageList().addAll(e.getErrorList());
           return false;
        }
        return true;
    }

    /**
     * Verifica se o processo seletivo selecionado já possui questionário.
     *
     * @return Boolean
     */
 	public boolean runVerificarQuestionarioExiste() {
 		// Returns false both when the processo seletivo has no questionario and when retrieval
 		// fails. In the failure case the error messages are added to the message list.
 		super.beforeRun();
 		try{
            log.debug("Iniciando o método runVerificarQuestionarioExiste do processo: "+PROCESS_NAME);
            // Recuperando o processo seletivo selecionado
            processoSeletivo = UtilsCrud.retrieve(
                    this.getProcessManager().getServiceManager(),
                    ProcessoSeletivo.class,
                    this.processoSeletivoId,
                    null);
            
            if (!processoSeletivo.getProperty("questionario").getValue().isValueNull())
                return true;
        } catch (BusinessException e) {
           this.getMessageList().addAll(e.getErrorList());
        }
        return false;
    }

    /**
     * Gets the property listProcessoSeletivo from the process
     *
     * @return List
     * @throws BusinessException
     */
    public List<SelectItem> getListProcessoSeletivo() throws BusinessException {
        // Only processos seletivos with encerrado = false can be chosen as the target.
        IEntityList entityList = UtilsCrud.list(
                this.getProcessManager().getServiceManager(),
                ProcessoSeletivo.class,
                "entity.encerrado = false",
                null);
        // Sized to the number of entities, because each one becomes exactly one item.
        List<SelectItem> result = new ArrayList<SelectItem>(entityList.getSize());
        for(IEntity entity : entityList)
            result.add(new SelectItem(entity.getId(), entity.getPropertyValue("descricao").toString()));
        return result;
    }

    /**
     * Gets the property listProcessoSeletivoCopiarQuestionario from the process
     *
     * @return List
     * @throws BusinessException
     */
    public List<SelectItem> getListProcessoSeletivoCopiarQuestionario() throws BusinessException {
        // Every processo seletivo can be used as a copy source, including closed ones, except the
        // one currently selected as the target.
        IEntityList entityList = UtilsCrud.list(
                this.getProcessManager().getServiceManager(),
                ProcessoSeletivo.class,
                null);
        List<SelectItem> result = new ArrayList<SelectItem>(entityList.getSize());
        for(IEntity entity : entityList){
            // Leaving out the target prevents a questionnaire from being copied onto its own
            // processo seletivo.
            if (entity.getId() != this.processoSeletivoId)
                result.add(new SelectItem(entity.getId(), entity.getPropertyValue("descricao").toString()));
        }
        return result;
    }

    /**
     * Gets the property listOpcoes from the process
     *
     * @return List
     * @throws BusinessException
     */
    public List<SelectItem> getListOpcoes() throws BusinessException {
        return listOpcoes;
    }
    
	public String getProcessName() {
        return PROCESS_NAME;
   }
	
	 /**
     * get listQuestoesBean
     * @return List<QuestionarioQuestaoBean>
     */
    public List<QuestionarioQuestaoBean> getListQuestoesBean() {
        return listQuestoesBean;
    }

    /**
     * set listQuestoesBean
     * @param listQuestoesBean List<QuestionarioQuestaoBean>
     */
    public void setListQuestoesBean(List<QuestionarioQuestaoBean> listQuestoesBean) {
        this.listQuestoesBean = listQuestoesBean;
    }

    /**
     * get processoSeletivoCopiarQuestionarioId
     * @return long
     */
    public long getProcessoSeletivoCopiarQuestionarioId() {
        return processoSeletivoCopiarQuestionarioId;
    }

    /**
     * set processoSeletivoCopiarQuestionarioId
     * @param processoSeletivoCopiarQuestionarioId long
     */
    public void setProcessoSeletivoCopiarQuestionarioId(long processoSeletivoCopiarQuestionarioId) {
        this.processoSeletivoCopiarQuestionarioId = processoSeletivoCopiarQuestionarioId;
    }

    /**
     * @return the processoSeletivoId
     */
    public long getProcessoSeletivoId() {
        return processoSeletivoId;
    }

    /**
     * @param processoSeletivoId the processoSeletivoId to set
     */
    public void setProcessoSeletivoId(long processoSeletivoId) {
        this.processoSeletivoId = processoSeletivoId;
    }

    /**
     * @return the questionarioDescricao
     */
    public String getQuestionarioDescricao() {
        return questionarioDescricao;
    }

    /**
     * @param questionarioDescricao the questionarioDescricao to set
     */
    public void setQuestionarioDescricao(String questionarioDescricao) {
        this.questionarioDescricao = questionarioDescricao;
    }

    /**
     * @return the opcaoSelecionada
     */
    public long getOpcaoSelecionada() {
        return opcaoSelecionada;
    }

    /**
     * @param opcaoSelecionada the opcaoSelecionada to set
     */
    public void setOpcaoSelecionada(long opcaoSelecionada) {
        this.opcaoSelecionada = opcaoSelecionada;
    }
    
    /**
     * Tells the view whether the COPIAR option is selected.
     */
    public boolean isCopiarQuestionario(){
        if (this.opcaoSelecionada == OPCAO_COPIAR)
            return true;
        return false;
    }
    
    public int getListQuestoesBeanSize(){
        return this.listQuestoesBean.size();
    }
    
    /**
     * New questions take the next free codigo (size + 1) and start with one empty alternative.
     */
    public void criarNovaQuestaoBean(){
        QuestionarioQuestaoBean questaoBean = new QuestionarioQuestaoBean();
        // Definindo o código e a descrição da questão
        questaoBean.setCodigo(String.valueOf(this.listQuestoesBean.size()+1));
        questaoBean.setDescricao("");
        // The question must be in the list before criarAlternativaBean runs, because that method
        // finds it by codigo.
        this.listQuestoesBean.add(questaoBean);
        // Criando a alternativa bean para a questão
        this.criarAlternativaBean(questaoBean.getCodigo());
    }

    public void criarAlternativaBean(String questaoCodigo){
        // A question's codigo is its 1-based position in listQuestoesBean, so "3" selects index 2.
        // A non-numeric codigo makes parseInt throw NumberFormatException. A codigo outside
        // 1..size makes get throw IndexOutOfBoundsException.
        QuestionarioQuestaoBean questaoBean = this.listQuestoesBean.get(Integer.parseInt(questaoCodigo)-1);
        QuestionarioAlternativaBean alternativaBean = new QuestionarioAlternativaBean();
        // Definindo a descrição da alternativa
        alternativaBean.setCodigo(String.valueOf(questaoBean.getAlternativasBean().size()+1));
        alternativaBean.setDescricao("");
        questaoBean.getAlternativasBean().add(alternativaBean);
    }

    /**
     * Removes one alternative and renumbers the ones after it, so the codigos stay 1..n with no
     * gaps. For example, removing "2" from 1,2,3 leaves two alternatives numbered 1,2.
     */
    public void removerAlternativaBean(String questaoCodigo, String alternativaCodigo){
        QuestionarioQuestaoBean questaoBean = this.listQuestoesBean.get(Integer.parseInt(questaoCodigo)-1);
        // The size check only covers an empty list. The codigo must still name an existing
        // alternative.
        if (questaoBean.getAlternativasBean().size() > 0){
            // Removendo a alternativa corrente
            questaoBean.getAlternativasBean().remove(Integer.parseInt(alternativaCodigo)-1);
            // Corrigindo a numeração de todas as alternativas existentes na questão
            for (int i=Integer.parseInt(alternativaCodigo)-1; i<questaoBean.getAlternativasBean().size(); i++)
                questaoBean.getAlternativasBean().get(i).setCodigo(String.valueOf(i+1));
        }
    }
    
    /**
     * Same renumbering as removerAlternativaBean, applied to the questions that follow the removed
     * one. The alternatives of those questions are left unchanged.
     */
    public void removerQuestao(String questaoCodigo){
        if (this.listQuestoesBean.size() > 0){
            // Removendo a questão corrente
        	this.listQuestoesBean.remove(Integer.parseInt(questaoCodigo)-1);
            // Corrigindo a numeração das questões seguintes
            for (int i=Integer.parseInt(questaoCodigo)-1; i<this.listQuestoesBean.size(); i++)
            	this.listQuestoesBean.get(i).setCodigo(String.valueOf(i+1));
        }
    }
    
    /**
     * Swaps only the descriptions of two neighbouring alternatives, so each bean keeps its codigo
     * and its position. For example, with 1:"A" and 2:"B", moving up codigo "2" leaves 1:"B" and
     * 2:"A".
     */
    public void moveUpAlternativaBean(String questaoCodigo, String alternativaCodigo){
        QuestionarioQuestaoBean questaoBean = this.listQuestoesBean.get(Integer.parseInt(questaoCodigo)-1);
        if ((questaoBean.getAlternativasBean().size() > 1) && (Integer.parseInt(alternativaCodigo) > 1)){ // A primeira alternativa não pode subir
            // Guardando a descrição atual da alternativa
            String descricaoAlternativaAtual = questaoBean.getAlternativasBean().get(Integer.parseInt(alternativaCodigo)-1).getDescricao();
            String descricaoAlternativaAcima = questaoBean.getAlternativasBean().get(Integer.parseInt(alternativaCodigo)-2).getDescricao();
            // Atualizando a descrição da alternativa acima
            questaoBean.getAlternativasBean().get(Integer.parseInt(alternativaCodigo)-2).setDescricao(descricaoAlternativaAtual);
            // Atualizando a descrição da alternativa atual
            questaoBean.getAlternativasBean().get(Integer.parseInt(alternativaCodigo)-1).setDescricao(descricaoAlternativaAcima);
        }
        return;
    }
    
    /**
     * Mirror of moveUpAlternativaBean. Only the descriptions are exchanged, and the beans and
     * their codigos stay in place.
     */
    public void moveDownAlternativaBean(String questaoCodigo, String alternativaCodigo){
        QuestionarioQuestaoBean questaoBean = this.listQuestoesBean.get(Integer.parseInt(questaoCodigo)-1);
        if ((questaoBean.getAlternativasBean().size() > 1) && (Integer.parseInt(alternativaCodigo) < questaoBean.getAlternativasBean().size())){ // A última alternativa não pode descer
            // Guardando a descrição atual da alternativa
            String descricaoAlternativaAtual = questaoBean.getAlternativasBean().get(Integer.parseInt(alternativaCodigo)-1).getDescricao();
            // Since codigo is the 1-based position, the 0-based index
            // Integer.parseInt(alternativaCodigo) is the alternative just below. For codigo "2",
            // indices 1 and 2 are exchanged.
            String descricaoAlternativaAbaixo = questaoBean.getAlternativasBean().get(Integer.parseInt(alternativaCodigo)).getDescricao();
            // Atualizando a descrição da alternativa abaixo
            questaoBean.getAlternativasBean().get(Integer.parseInt(alternativaCodigo)).setDescricao(descricaoAlternativaAtual);
            // Atualizando a descrição da alternativa atual
            questaoBean.getAlternativasBean().get(Integer.parseInt(alternativaCodigo)-1).setDescricao(descricaoAlternativaAbaixo);
        }
        return;
    }
    
    /**
     * Unlike the alternatives, whole question beans are swapped, so their alternatives move with
     * them. The codigos are exchanged too, which keeps every codigo equal to its new position plus
     * one.
     */
    public void moveUpQuestaoBean(String questaoCodigo){
    	if ((this.listQuestoesBean.size() > 1) && (Integer.parseInt(questaoCodigo) > 1)){ // A primeira questão não pode subir
            // Guardando os valores atuais
            QuestionarioQuestaoBean questaoAtual = this.listQuestoesBean.get(Integer.parseInt(questaoCodigo)-1);
            QuestionarioQuestaoBean questaoAcima = this.listQuestoesBean.get(Integer.parseInt(questaoCodigo)-2);
            // The current codigo is saved before it is overwritten, so that it can be handed to
            // the question above.
            String codigoAtual = questaoAtual.getCodigo();
            // Atualizando os campos código
            questaoAtual.setCodigo(questaoAcima.getCodigo());
            questaoAcima.setCodigo(codigoAtual);
            // Colocando os campos nas novas posições
            this.listQuestoesBean.set(Integer.parseInt(questaoCodigo)-2, questaoAtual);
            this.listQuestoesBean.set(Integer.parseInt(questaoCodigo)-1, questaoAcima);
        }
        return;
    }
    
    public void moveDownQuestaoBean(String questaoCodigo){
    	if ((this.listQuestoesBean.size() > 1) && (Integer.parseInt(questaoCodigo) < this.listQuestoesBean.size())){ // A última questão não pode descer
            // Guardando os valores atuais
            QuestionarioQuestaoBean questaoAtual = this.listQuestoesBean.get(Integer.parseInt(questaoCodigo)-1);
            QuestionarioQuestaoBean questaoAbaixo = this.listQuestoesBean.get(Integer.parseInt(questaoCodigo));
            String codigoAtual = questaoAtual.getCodigo();
            // Atualizando os campos código
            questaoAtual.setCodigo(questaoAbaixo.getCodigo());
            questaoAbaixo.setCodigo(codigoAtual);
            // Colocando os campos nas novas posições
            this.listQuestoesBean.set(Integer.parseInt(questaoCodigo), questaoAtual);
            this.listQuestoesBean.set(Integer.parseInt(questaoCodigo)-1, questaoAbaixo);
        }
        return;
    }
}
